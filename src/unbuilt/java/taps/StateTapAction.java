package taps;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its caller: an R8-merged click action over a MutableState
 * with an int kind. Kind 7 is the onClick of the message_cancel button that app.ui.message.MessageTextLambda
 * kind 3 draws as the dismiss button of PhoneVerifyScreens' confirm dialog; that dialog is composed only
 * while the Boolean state is true, so cancel sets it to false. No file creates other kinds.
 */
public final class StateTapAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateTapAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind does the same: the confirm flag goes false and the dialog stops being
        // composed.
        switch (this.kind) {
            default:
                // Stored as a Boolean because the dialog's state is read back as Boolean.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
