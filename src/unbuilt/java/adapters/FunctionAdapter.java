package adapters;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/forum/ui2/MessageComposeKt
 * (MessageItemRow's more-menu): R8-merged no-argument lambdas over the row's remembered menuExpanded
 * state. Kind 18 = the menu button's onClick, which opens the dropdown ({ menuExpanded = true });
 * kind 19 = the dropdown's onDismissRequest, which closes it ({ menuExpanded = false }). Other kinds
 * of the merged class are left out: no file constructs them.
 */
public final class FunctionAdapter implements Function0 {
    /**
     * The row's remembered menuExpanded state; invoke only writes it.
     */
    public final MutableState state;
    public final int kind;

    public FunctionAdapter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 18 opens the menu; kind 19 (and any other) closes it.
        this.state.setValue(Boolean.valueOf(this.kind == 18));
        // Kotlin callers of a Function0 returning Unit expect Unit.INSTANCE, not null.
        return Unit.INSTANCE;
    }
}
