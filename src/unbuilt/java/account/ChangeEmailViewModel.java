package account;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import androidx.room.r0_2;

import app.forum.helper.PreferenceHelper;

import com.valnolio.android.forum.R;

import g00.h0_2;
import g00.w0_2;

import java.util.Locale;

public final class ChangeEmailViewModel extends androidx.lifecycle.a_2 {
    public final w0_2 _state;
    public final h0_2 uiState;

    public ChangeEmailViewModel(Application application) {
        super(application);
        // The flow starts at OfflineWebView.INSTANCE until the first submit hands it a validation
        // result.
        _state= g00.j_2.c(OfflineWebView.INSTANCE);
        h0_2 stateAsStateFlow = new h0_2(this._state);
        uiState = stateAsStateFlow;
    }


    /**
     * Both arguments must be non-null. Passing input also ends as an EmailValidationError, with
     * both errors null and the button enabled.
     */
    public void submitEmailChange(String email, String password) {
        String emailError;
        String passwordError;
        boolean isButtonEnabled;
        Context context = b;

        // When r0_2.y is false, the result carries member_error_not_logged_in and the field checks
        // are skipped.
        if (!r0_2.y(context)) {
            w0_2 mutableStateFlow= _state;
            EmailValidationError validation = new EmailValidationError(context.getString(R.string.member_error_not_logged_in), null, false);
            mutableStateFlow.k(null, validation);
            return;
        }
        String trimmedEmail = b00.i_2.S0(email).toString();
        if (trimmedEmail.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()) {
            emailError = context.getString(R.string.member_error_invalid_email);
        } else {
            // Locale.ROOT keeps case folding independent of the device language, so the comparison
            // is case-insensitive the same way everywhere.
            Locale locale = Locale.ROOT;
            String normalizedEmail = trimmedEmail.toLowerCase(locale);
            SharedPreferences forumPreferences = PreferenceHelper.getForumPreferences(context);
            String savedEmail = forumPreferences == null ? null : forumPreferences.getString("prefs_email", null);
            // Missing preferences or a missing prefs_email compare as an empty string, which an
            // address that passed the pattern never equals.
            String normalizedSavedEmail = (savedEmail == null ? "" : savedEmail).toLowerCase(locale);
            if (normalizedEmail.equals(normalizedSavedEmail)) {
                emailError = context.getString(R.string.member_error_email_same);
            } else {
                emailError = null;
            }
        }

        // At least 5 characters: "abcd" fails, "abcde" passes. The password is not trimmed first.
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
        w0_2 mutableStateFlow= _state;
        EmailValidationError validation = new EmailValidationError(emailError, passwordError, isButtonEnabled);
        mutableStateFlow.k(null, validation);
    }

}
