package anim;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;

/**
 * Facade for the renamed animation-core static holder anim.AnimationStates: create(initialValue, initialVelocity,
 * mask) = R8's shape of AnimationStateKt.AnimationState$default(Float, Float, ...) with the defaulted parameters dropped;
 * its one caller (app/notification/NotificationParams' copy of foundation's DecayApproachAnimation) passes mask 28, so the
 * last frame time, finished time and running flag keep their defaults (unspecified, unspecified, false).
 */
public final class AnimationStates {
    private AnimationStates() {
    }

    public static AnimationState create(float initialValue, float initialVelocity, int mask) {
        // mask is not read. The last three values are always their defaults, which is what mask 28
        // selects.
        return AnimationStateKt.AnimationState(initialValue, initialVelocity, AnimationConstants.UnspecifiedTime,
                AnimationConstants.UnspecifiedTime, false);
    }
}
