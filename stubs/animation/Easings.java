package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Facade for the R8-renamed static holder animation.Easings: its one member used in src/unbuilt, STANDARD, is
 * Compose's FastOutLinearInEasing (app/actions/StateUpdateAction kind 2 is Material3's top-app-bar container colour:
 * lerp(containerColor, scrolledContainerColor, FastOutLinearInEasing.transform(fraction))).
 */
public final class Easings {
    public static final Easing STANDARD = EasingKt.getFastOutLinearInEasing();

    private Easings() {
    }
}
