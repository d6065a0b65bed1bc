package animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

/**
 * Facade for the renamed Compose static holder animation.Animatables (androidx.compose.animation.core.AnimatableKt
 * under the name this file gives it).
 */
public final class Animatables {
    private Animatables() {}

    /** Animatable(initialValue) for a Float, visibilityThreshold left at Spring.DefaultDisplacementThreshold (0.01). */
    public static Animatable<Float, AnimationVector1D> create(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }
}
