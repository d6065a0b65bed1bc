package textstate;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller app/phone/code/PhoneVerifyScreens
 * (kind 6): the phone number field's onValueChange, remembered once with the field's text state;
 * it stores each new text in that state, which the field reads back as its value. Kind 6 is the
 * only kind any file builds. Stays in src/unbuilt/java beside its caller.
 */
public final class TextStateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The kind is ignored; value must be a String, and storing it recomposes the field that
        // reads the state.
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
