package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Facade for the renamed Compose static holder animation.Animations (androidx.compose.animation.core AnimateAsStateKt/AnimationStateKt/VectorConvertersKt
 * under the name this file gives it); each member hands on to the real call.
 */
public final class Animations {
    private Animations() {}

    /**
     * animateFloatAsState(targetValue, animationSpec, label) with the visibilityThreshold and finishedListener
     * slots R8 dropped put back (0.01f and null); the caller's $changed/$default ints count all five slots.
     */
    public static State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }

    /** Float.VectorConverter (VectorConvertersKt.getVectorConverter(Float.Companion)). */
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /**
     * AnimationState<Float, AnimationVector1D>.copy(value, velocity, ...) as its $default reads the caller's mask
     * (bit 1 = value, 2 = velocity, 4/8/16 = the lastFrameTimeNanos/finishedTimeNanos/isRunning slots R8 dropped,
     * which then keep the state's own).
     */
    public static AnimationState<Float, AnimationVector1D> copy(AnimationState<Float, AnimationVector1D> state,
            float value, float velocity, int mask) {
        float v = (mask & 1) != 0 ? state.getValue() : value;
        float vel = (mask & 2) != 0 ? state.getVelocityVector().getValue() : velocity;
        // lastFrameTimeNanos, finishedTimeNanos and isRunning always come from state. Unlike
        // AnimationState's own copy, no caller can set them here.
        return AnimationStateKt.copy(state, v, vel, state.getLastFrameTimeNanos(), state.getFinishedTimeNanos(),
                state.isRunning());
    }
}
