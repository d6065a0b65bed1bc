package binding;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class, written from its callers: the R8-merged onValueChange lambda that
 * app/imagehistory/QnaComposeLambda remembers for its text fields (kinds 6 and 12,
 * {@code { state.value = it }}): the typed text becomes the value of the state the field shows.
 */
public final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind stores the typed value unchanged. kind is never read, so kinds 6 and 12
        // behave the same.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
