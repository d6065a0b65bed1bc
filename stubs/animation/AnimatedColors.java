package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/**
 * Facade for the renamed Compose static holder animation.AnimatedColors (androidx.compose.animation
 * SingleValueAnimationKt under the name this file gives it). R8's copy of animateColorAsState kept only
 * (targetValue, animationSpec, composer) and no $changed: it hands on to the Kotlin composable
 * {@link AnimatedColorsCompose#animateColor} with $changed 0 (nothing known stable).
 */
public final class AnimatedColors {
    private AnimatedColors() {}

    /** animateColorAsState(targetValue, animationSpec). */
    public static State<Color> animateColor(long targetValue, AnimationSpec<Color> animationSpec, Composer composer) {
        return AnimatedColorsCompose.animateColor(targetValue, animationSpec, composer, 0);
    }
}
