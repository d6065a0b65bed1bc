package animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.coroutines.Continuation;

/**
 * Facade for the renamed Compose static holder animation.Animatables (androidx.compose.animation.core.AnimatableKt
 * under the name this file gives it). animateTo(animatable, target, spec) = Animatable.animateTo with the
 * initial velocity and end listener at their defaults (R8's $default mask 12), called state-machine style (the
 * caller passes itself as the Continuation), which Kotlin source can only do through Java.
 */
public final class Animatables {
    private Animatables() {}

    /** Animatable(initialValue) for a Float, visibilityThreshold left at Spring.DefaultDisplacementThreshold (0.01). */
    public static Animatable<Float, AnimationVector1D> create(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    public static Object animateTo(Animatable animatable, Object targetValue, AnimationSpec animationSpec,
            Continuation continuation) {
        // The defaults R8's mask selected: initialVelocity = the animatable's current velocity, no block.
        return animatable.animateTo(targetValue, animationSpec, animatable.getVelocity(), null, continuation);
    }
}
