package app.forum.lambdas;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Facade for the renamed R8-merged suspend lambda app.forum.lambdas.ScrollAction. Its only constructed kind is 0,
 * which app.action.ActionSwitch kind 23 launches from the tooltip anchor's onLongClick semantics action: the
 * tooltip library's `scope.launch { state.show() }` (app.background2.ScrollRequest = BasicTooltipState, as in
 * ComposeHelpers.kt). invoke hands on to the public suspend BasicTooltipState.show with its default priority.
 */
public final class ScrollAction implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final BasicTooltipState state;

    /**
     * Ignores continuation and kind, so every kind shows the tooltip.
     */
    public ScrollAction(BasicTooltipState state, Continuation<?> continuation, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return state.show(MutatePriority.Default, continuation);
    }
}
