package app.background2;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Facade for the renamed R8-merged suspend lambda app.background2.x3_2: material3 ModalBottomSheet's back
 * handling as app.forum.MultiActionCallback kind 2 launches it: kind 0 = `scope.launch { sheetState.partialExpand() }`
 * (an Expanded sheet that has a PartiallyExpanded anchor), kind 1 = `scope.launch { sheetState.hide() }` (every
 * other state; the caller attaches onHidden to its completion). invoke hands on to the public SheetState call.
 */
public final class x3_2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final SheetState state;
    private final int kind;

    public x3_2(SheetState state, Continuation<?> continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return kind == 0 ? state.partialExpand(continuation) : state.hide(continuation);
    }
}
