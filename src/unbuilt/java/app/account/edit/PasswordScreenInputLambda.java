package app.account.edit;

import androidx.compose.runtime.MutableState;

import account.ChangePasswordViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Gap class written from its caller (AccountEditScreens.passwordChangeScreen): the onValueChange of the
 * current-password (kind 1) and new-password (kind 0) fields. It stores the typed text in the edited
 * input and has the view model check both values again (submitPasswordChange(current, new)), whose
 * PasswordValidationError carries the field errors and the isButtonEnabled flag of the confirm button.
 */
public final class PasswordScreenInputLambda implements Function1 {
    public final ChangePasswordViewModel viewModel;
    public final MutableState edited;
    public final MutableState other;
    public final int kind;

    public PasswordScreenInputLambda(ChangePasswordViewModel viewModel, MutableState edited, MutableState other, int kind) {
        this.viewModel = viewModel;
        this.edited = edited;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        edited.setValue(text);
        if (kind == 1) {
            viewModel.submitPasswordChange(text, (String) other.getValue());
        } else {
            viewModel.submitPasswordChange((String) other.getValue(), text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
