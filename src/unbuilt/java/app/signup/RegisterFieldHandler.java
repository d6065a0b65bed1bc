/*
 * Applies one text edit to the matching field of RegisterViewModel. The field value picks phone,
 * username, email, password or confirmation, and the new text is stored with its validation error
 * as a fresh FormFieldState. Every write is a read followed by compareAndSet on the view model's
 * MutableStateFlow, so a write that loses a race reads and rebuilds again. A password edit also
 * revalidates a non-empty confirmation, and a confirmation edit is validated against the stored
 * password.
 */
package app.signup;

import android.content.Context;
import android.util.Patterns;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import signup.form.FormFieldState;
import signup.form.RegisterViewModel;

public final class RegisterFieldHandler implements Function1 {

    // Selects which form field this handler updates.
    public final int field;

    public final RegisterViewModel viewModel;

    public RegisterFieldHandler(RegisterViewModel viewModel, int field) {
        this.field = field;
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        // Values 0 to 3 select phone, username, email and password. Every other value, negatives
        // included, falls through to the confirmation branch.
        int field = this.field;
        Unit unit = Unit.INSTANCE;
        RegisterViewModel registerViewModel = this.viewModel;
        switch (field) {
            case 0: {
                String newValue = (String) input;
                MutableStateFlow phoneState = registerViewModel._phoneState;
                Object current;
                String error;
                // Retry until the compare-and-set on the state succeeds.
                do {
                    current = phoneState.getValue();
                    error = registerViewModel.validatePhone(newValue);
                } while (!phoneState.compareAndSet(current, new FormFieldState(newValue, error)));
                return unit;
            }
            case 1: {
                String newValue = (String) input;
                MutableStateFlow usernameState = registerViewModel._usernameState;
                Object current;
                String error;
                do {
                    current = usernameState.getValue();
                    // An empty name gets the username error text from the application's resources.
                    // Any non-empty text, even a single space, clears the error.
                    if (newValue.length() == 0) {
                        Context context = registerViewModel.getApplication();
                        error = context.getString(R.string.new_member_register_username_error);
                    } else {
                        error = null;
                    }
                } while (!usernameState.compareAndSet(current, new FormFieldState(newValue, error)));
                return unit;
            }
            case 2: {
                String newValue = (String) input;
                MutableStateFlow emailState = registerViewModel._emailState;
                Object current;
                String error;
                do {
                    current = emailState.getValue();
                    if (newValue.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(newValue).matches()) {
                        Context context = registerViewModel.getApplication();
                        error = context.getString(R.string.new_member_register_email_invalid);
                    } else {
                        error = null;
                    }
                } while (!emailState.compareAndSet(current, new FormFieldState(newValue, error)));
                return unit;
            }
            case 3: {
                String newPassword = (String) input;
                MutableStateFlow confirmPasswordState = registerViewModel._confirmPasswordState;
                MutableStateFlow passwordState = registerViewModel._passwordState;
                Object current;
                String error;
                do {
                    current = passwordState.getValue();
                    error = registerViewModel.validatePassword(newPassword);
                } while (!passwordState.compareAndSet(current, new FormFieldState(newPassword, error)));
                // Re-check an already entered confirmation against the new password.
                String confirmValue = ((FormFieldState) confirmPasswordState.getValue()).value;
                // An empty confirmation is left as it is, so no mismatch error appears before one
                // is typed. For example, password "abc" with confirmation "" updates only the
                // password state.
                if (confirmValue.length() > 0) {
                    Object currentConfirm;
                    String confirmError;
                    do {
                        currentConfirm = confirmPasswordState.getValue();
                        confirmError = registerViewModel.validateConfirmPassword(newPassword, confirmValue);
                    } while (!confirmPasswordState.compareAndSet(currentConfirm, new FormFieldState(confirmValue, confirmError)));
                }
                return unit;
            }
            default: {
                String newValue = (String) input;
                // The password is read once from the public passwordState before the loop. The new
                // confirmation is then checked against that value on every pass.
                String password = ((FormFieldState) registerViewModel.passwordState.getValue()).value;
                MutableStateFlow confirmPasswordState = registerViewModel._confirmPasswordState;
                Object current;
                String error;
                do {
                    current = confirmPasswordState.getValue();
                    error = registerViewModel.validateConfirmPassword(password, newValue);
                } while (!confirmPasswordState.compareAndSet(current, new FormFieldState(newValue, error)));
                return unit;
            }
        }
    }
}
