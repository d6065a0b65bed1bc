package app.forum.compose2;

import app.forum.ui2.MessageAction;

import b00.i_2;

import kotlin.Unit;

import j1.MutableState;
import j1.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback with no arguments whose branch is chosen by action. Every branch returns Unit.a.
 */
public final class TextActionHandler implements Function0 {
    public final int action;
    public final Function1 onResult;
    public final MutableState valueState;

    public TextActionHandler(Function1 onResult, MutableState valueState, int action) {
        this.action = action;
        this.onResult = onResult;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                onResult.invoke(this.valueState.getValue());
                return Unit.a;
            case 1:
                // The value is read before it is cleared, so onResult gets the typed text and then
                // the field becomes empty. valueState must hold a String here.
                String str = (String) this.valueState.getValue();
                onResult.invoke(str);
                this.valueState.setValue("");
                return Unit.a;
            case 2:
                onResult.invoke(this.valueState.getValue());
                return Unit.a;
            case 3:
                onResult.invoke(this.valueState.getValue());
                return Unit.a;
            case 4:
                onResult.invoke(MessageAction.TOGGLE_READ);
                // The action is reported first, then the Boolean flag in valueState is set back to
                // false.
                this.valueState.setValue(Boolean.FALSE);
                return Unit.a;
            case 5:
                onResult.invoke(MessageAction.DELETE);
                this.valueState.setValue(Boolean.FALSE);
                return Unit.a;
            // Any action outside 0 to 5 ends up here.
            default:
                // Only non-blank input is passed on, trimmed.
                State state = this.valueState;
                if (!i_2.z0((String) state.getValue())) {
                    String trimmed = i_2.S0((String) state.getValue()).toString();
                    onResult.invoke(trimmed);
                }
                return Unit.a;
        }
    }
}
