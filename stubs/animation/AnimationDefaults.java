// Facade for a renamed static holder of Compose animation-core (androidx.compose.animation.core): SPRING is
// the default spring() spec (dampingRatio 1, stiffness 1500, no visibility threshold) that R8 left read as a
// bare statement before Animatable.animateTo in androidx.lifecycle.m0_2. Only the members called.
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationDefaults {
    public static final SpringSpec<Object> SPRING = AnimationSpecKt.spring(1f, 1500f, null);

    private AnimationDefaults() {
    }
}
