/*
 * Validates a requested new email and password and publishes an EmailValidationError on a state
 * flow that starts at OfflineWebView.INSTANCE; ChangeEmailObserver later writes the server outcome
 * into the same _state.
 */
package account;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import androidx.room.r0_2;

import app.forum.helper.PreferenceHelper;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Locale;

public final class ChangeEmailViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow _state;
    public final StateFlow uiState;

    public ChangeEmailViewModel(Application application) {
        super(application);
        _state= kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(OfflineWebView.INSTANCE);
        StateFlow stateAsStateFlow = FlowKt.asStateFlow(this._state);
        uiState = stateAsStateFlow;
    }


    public void submitEmailChange(String email, String password) {
        String emailError;
        String passwordError;
        boolean isButtonEnabled;
        Context context = getApplication();

        // When r0_2.y(context) is false the form is not checked at all: a not-logged-in message
        // goes into the email slot, the button is disabled, and the method returns early.
        if (!r0_2.y(context)) {
            MutableStateFlow mutableStateFlow= _state;
            EmailValidationError validation = new EmailValidationError(context.getString(R.string.member_error_not_logged_in), null, false);
            mutableStateFlow.setValue(validation);
            return;
        }
        String trimmedEmail = kotlin.text.StringsKt.trim((CharSequence) email).toString();
        if (trimmedEmail.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()) {
            emailError = context.getString(R.string.member_error_invalid_email);
        } else {
            // Locale.ROOT keeps lowercasing independent of the device language.
            Locale locale = Locale.ROOT;
            String normalizedEmail = trimmedEmail.toLowerCase(locale);
            SharedPreferences forumPreferences = PreferenceHelper.getForumPreferences(context);
            String savedEmail = forumPreferences == null ? null : forumPreferences.getString("prefs_email", null);
            String normalizedSavedEmail = (savedEmail == null ? "" : savedEmail).toLowerCase(locale);
            if (normalizedEmail.equals(normalizedSavedEmail)) {
                emailError = context.getString(R.string.member_error_email_same);
            } else {
                emailError = null;
            }
        }

        // Passwords need at least 5 characters: length 4 fails, length 5 passes. Email and
        // password are both checked, so the form can show both errors at once.
        if (password.length() == 0 || password.length() <= 4) {
            passwordError = context.getString(R.string.member_error_password_min_5);
        } else {
            passwordError = null;
        }
        if (emailError == null && passwordError == null) {
            isButtonEnabled = true;
        } else {
            isButtonEnabled = false;
        }
        MutableStateFlow mutableStateFlow= _state;
        EmailValidationError validation = new EmailValidationError(emailError, passwordError, isButtonEnabled);
        mutableStateFlow.setValue(validation);
    }

}
