package transition;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Facade for the renamed Compose static holder transition.Transitions (androidx.compose.animation.core TransitionKt /
 * AnimationSpecKt / VectorConvertersKt under the name this file gives it); each member hands on to the real call.
 */
public final class Transitions {
    private Transitions() {}

    /** Float.VectorConverter, the converter Transition.animateFloat passes. */
    public static final TwoWayConverter<Float, AnimationVector1D> floatSpec =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** updateTransition(targetState, label) (TransitionKt; the caller's $changed/$default ints passed through). */
    public static <T> Transition<T> updateTransition(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /**
     * Transition.animateFloat as R8 left it after inlining (initial and target values already worked out, the spec
     * chosen for the segment): createTransitionAnimation with animateFloat's default label "FloatAnimation".
     */
    public static <S> State<Float> animateFloat(Transition<S> transition, Float initialValue, Float targetValue,
            FiniteAnimationSpec<Float> animationSpec, TwoWayConverter<Float, AnimationVector1D> typeConverter,
            Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, typeConverter,
                "FloatAnimation", composer, changed);
    }

    /** spring() with its defaults (dampingRatio 1, stiffness 1500, no visibility threshold). */
    public static <T> SpringSpec<T> spring() {
        return AnimationSpecKt.spring(1.0F, 1500.0F, null);
    }
}
