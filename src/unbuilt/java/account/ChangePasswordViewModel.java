package account;

import android.app.Application;

import com.valnolio.android.forum.R;

import g00.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangePasswordViewModel  extends androidx.lifecycle.a_2 {
    public final w0_2 _state;
    public final h0_2 uiState;

    public ChangePasswordViewModel(Application application) {
        super(application);
        // The flow starts at ItemCallback.INSTANCE until the first submit.
        _state= g00.j_2.c(ItemCallback.INSTANCE);
        h0_2 stateAsStateFlow = new h0_2(this._state);
        this.uiState = stateAsStateFlow;
    }

    public void submitPasswordChange(String currentPassword, String newPassword) {
        String currentPasswordError;
        String newPasswordError;

        // Both passwords need at least 8 characters. The two checks run independently, so both
        // errors can show at once.
        if (currentPassword.length() == 0 || currentPassword.length() < 8) {
            currentPasswordError = b.getString(R.string.member_error_password_min_8);
        } else {
            currentPasswordError = null;
        }

        // A short new password and one where q0 finds " " get the same
        // member_error_password_no_space message.
        if (newPassword.length() == 0 || newPassword.length() < 8 || b00.i_2.q0(
            newPassword, " ", false)) {
            newPasswordError = b.getString(R.string.member_error_password_no_space);
        } else  if (currentPassword.equals(newPassword)) {
            newPasswordError = b.getString(R.string.member_error_password_same);
        }else {
            newPasswordError = null;
        }

        boolean isButtonEnabled = currentPasswordError == null && newPasswordError == null;
        PasswordValidationError validation = new PasswordValidationError(currentPasswordError, newPasswordError, isButtonEnabled);
        w0_2 stateFlow = this._state;
        stateFlow.k(null,validation);

    }
}
