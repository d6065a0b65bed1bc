package ae;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Facade for the renamed R8-merged suspend lambda ae.g_2. Its only constructed kind is 8, which
 * app.forum.MultiActionCallback kind 2 launches in material3 ModalBottomSheet's back handling of an Expanded sheet
 * that has a PartiallyExpanded anchor: `scope.launch { predictiveBackProgress.animateTo(0f) }` (the predictive-back
 * transformations are animated away because the sheet is not dismissed). invoke hands on to the public suspend
 * Animatable.animateTo with the values its defaults take (the animatable's default spring spec, its current
 * velocity, no end callback).
 */
public final class g_2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final Animatable animatable;

    public g_2(Animatable animatable, Continuation<?> continuation, int kind) {
        this.animatable = animatable;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return animatable.animateTo(0.0f, animatable.getDefaultSpringSpec$animation_core(), animatable.getVelocity(), null, continuation);
    }
}
