package app.background2;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Facade for the renamed R8-merged suspend lambda app.background2.SheetSnapAction: material3 ModalBottomSheet's
 * `scope.launch { sheetState.expand() }` (kind 6, after confirmValueChange(Expanded)) and
 * `scope.launch { sheetState.partialExpand() }` (kind 7, after confirmValueChange(PartiallyExpanded)), as its
 * callers (ExcludeTagCallback kind 4, ActionSwitch kind 19) launch it. Each invoke hands on to the public
 * SheetState suspend call with the coroutine's continuation.
 */
public final class SheetSnapAction implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final SheetState state;
    private final int kind;

    public SheetSnapAction(SheetState state, Continuation<?> continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return kind == 6 ? state.expand(continuation) : state.partialExpand(continuation);
    }
}
