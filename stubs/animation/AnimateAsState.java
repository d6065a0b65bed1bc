package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Facade for the renamed Compose static holder animation.AnimateAsState (androidx.compose.animation.core AnimateAsStateKt
 * under the name this file gives it); each member hands on to the real call.
 */
public final class AnimateAsState {
    private AnimateAsState() {}

    /**
     * animateFloatAsState(targetValue, animationSpec, label) with the visibilityThreshold and finishedListener
     * slots R8 dropped put back (0.01f and null); the caller's $changed/$default ints count all five slots.
     */
    public static State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }
}
