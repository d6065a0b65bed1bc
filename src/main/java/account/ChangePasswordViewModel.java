/*
 * Validates a current and a new password and publishes the outcome as a PasswordValidationError on
 * a state flow that starts at ItemCallback.INSTANCE; _state is the writable side and uiState its
 * read-only view for observers.
 */
package account;

import android.app.Application;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangePasswordViewModel  extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow _state;
    public final StateFlow uiState;

    public ChangePasswordViewModel(Application application) {
        super(application);
        _state= kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ItemCallback.INSTANCE);
        StateFlow stateAsStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
        this.uiState = stateAsStateFlow;
    }

    public void submitPasswordChange(String currentPassword, String newPassword) {
        String currentPasswordError;
        String newPasswordError;

        // Any current password shorter than 8 characters fails, the empty one included; "abc"
        // (length 3) gets the min-8 message.
        if (currentPassword.length() == 0 || currentPassword.length() < 8) {
            currentPasswordError = getApplication().getString(R.string.member_error_password_min_8);
        } else {
            currentPasswordError = null;
        }

        // A new password under 8 characters and one containing a space both get the same no-space
        // message; only a well-formed new password reaches the sameness check below.
        if (newPassword.length() == 0 || newPassword.length() < 8 || kotlin.text.StringsKt.contains(
            newPassword, " ", false)) {
            newPasswordError = getApplication().getString(R.string.member_error_password_no_space);
        } else  if (currentPassword.equals(newPassword)) {
            newPasswordError = getApplication().getString(R.string.member_error_password_same);
        }else {
            newPasswordError = null;
        }

        boolean isButtonEnabled = currentPasswordError == null && newPasswordError == null;
        PasswordValidationError validation = new PasswordValidationError(currentPasswordError, newPasswordError, isButtonEnabled);
        MutableStateFlow stateFlow = this._state;
        // StateFlow does not emit a value equal to the current one, so an identical repeated
        // result does not notify collectors again.
        stateFlow.setValue(validation);

    }
}
