package callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its callers: an R8-merged one-argument lambda over a
 * MutableState. Kind 2 is the text field's onValueChange in app/ui/message/MessageTextLambda
 * ({@code state.value = it}). Kind 3, built only by a MessageActionLambda case that no file
 * constructs (a size/position callback whose value nothing shows), is left out; any other kind
 * leaves the state as it is.
 */
public final class StateUpdater implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 2 writes; other kinds still return Unit, so the caller sees no difference.
        if (kind == 2) {
            // The value is stored as given, with no type check against the state.
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
