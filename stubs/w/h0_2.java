package w;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder w.h0_2 (androidx.compose.animation,
 * SplineBasedFloatDecayAnimationSpec.android.kt): a(composer) = rememberSplineBasedDecay().
 */
public final class h0_2 {
    private h0_2() {
    }

    public static DecayAnimationSpec<Float> a(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
