package c0;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed static holder c0.k = foundation's SnapFlingBehaviorKt (gestures.snapping).
 * Field a = MinFlingVelocityDp (as Dp's float, from the public getter). Method a = the file-private
 * suspend ScrollScope.animateWithTarget(targetOffset, cancelOffset, animationState, animationSpec,
 * onAnimationStep): R8 dropped cancelOffset, which SnapFlingBehavior always passes equal to targetOffset.
 * The function is private in Kotlin and its access$ bridge is synthetic (javac cannot name it), so it
 * is handed on to through reflection.
 */
public final class k {
    private k() {}

    public static final float a = SnapFlingBehaviorKt.getMinFlingVelocityDp();

    private static Method animateWithTarget;

    public static Object a(ScrollScope scope, float targetOffset, AnimationState animationState,
                           AnimationSpec animationSpec, Function1 onAnimationStep, Continuation continuation) {
        try {
            if (animateWithTarget == null) {
                Method m = SnapFlingBehaviorKt.class.getDeclaredMethod("animateWithTarget", ScrollScope.class,
                        float.class, float.class, AnimationState.class, AnimationSpec.class, Function1.class,
                        Continuation.class);
                m.setAccessible(true);
                animateWithTarget = m;
            }
            return animateWithTarget.invoke(null, scope, targetOffset, targetOffset, animationState, animationSpec,
                    onAnimationStep, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
