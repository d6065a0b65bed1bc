package app.account.edit;

import androidx.compose.runtime.MutableState;

import account.ChangeEmailViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Gap class written from its caller (AccountEditScreens.changeEmailScreen): the onValueChange of the
 * email (kind 0) and password (kind 1) fields. It stores the typed text in the edited input and has the
 * view model check both values again (submitEmailChange(email, password)), whose EmailValidationError
 * carries the field errors and the isButtonEnabled flag that enables the confirm button.
 */
public final class EmailScreenInputLambda implements Function1 {
    public final ChangeEmailViewModel viewModel;
    public final MutableState edited;
    public final MutableState other;
    public final int kind;

    public EmailScreenInputLambda(ChangeEmailViewModel viewModel, MutableState edited, MutableState other, int kind) {
        this.viewModel = viewModel;
        this.edited = edited;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        edited.setValue(text);
        if (kind == 0) {
            viewModel.submitEmailChange(text, (String) other.getValue());
        } else {
            viewModel.submitEmailChange((String) other.getValue(), text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
