package clicks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its caller: an R8-merged click action over a MutableState
 * with an int kind. Kind 27 is the onClick of the message_cancel button that app.ui.message.MessageTextLambda
 * kind 1 draws as the dismiss button of PreferenceHelper's message-more sheet; the sheet is composed only
 * while that state (the selected item) is non-null, so cancel clears it, as the sheet's own onDismissRequest
 * does. No file creates other kinds.
 */
public final class StateClickAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateClickAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The only branch is default, so every kind clears the state; null removes the sheet.
        switch (this.kind) {
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
