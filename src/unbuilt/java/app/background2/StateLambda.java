package app.background2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: an R8-merged Function0 over a MutableState, no first-commit file
 * holds it. Kind 5, the only kind any file builds, is the onDismissRequest of the question dialog
 * in app/category/CategoryContent (QNA screen): the state it captures is the dialog's remembered
 * visibility flag (mutableStateOf(false), the dialog composed only while true), and dismissing
 * the dialog sets it back to false.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is never read: every instance writes false, so the captured state must be a Boolean
        // flag.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
