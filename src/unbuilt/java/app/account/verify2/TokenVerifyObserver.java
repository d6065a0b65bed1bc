/*
 * Turns the outcome of a token check into the view model's info state by reading verification
 * flags and contact details from the forum preferences. When both flags are set it publishes
 * VerifiedState; otherwise it publishes a VerificationInfo holding the flags plus email and phone.
 */
package app.account.verify2;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.forum.helper.PreferenceHelper;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TokenVerifyObserver extends AccountTools.VerifyTokenUI {

    public final AccountVerifyViewModel viewModel;

    public TokenVerifyObserver(FragmentActivity activity, AccountVerifyViewModel viewModel) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {
        boolean isEmailVerified = false;
        boolean isPhoneVerified = false;
        AccountVerifyViewModel vm = this.viewModel;
        Application application = vm.getApplication();
        SharedPreferences prefs = PreferenceHelper.getForumPreferences(application);
        // A missing preferences object counts as not verified, just like an absent key.
        if (prefs != null) {
            isEmailVerified = prefs.getBoolean("prefs_email_verified", false);
        }
        SharedPreferences prefs2 = PreferenceHelper.getForumPreferences(application);
        if (prefs2 != null) {
            isPhoneVerified = prefs2.getBoolean("prefs_phone_verified", false);
        }
        MutableStateFlow state;
        Object info;
        // Example: email verified but phone not gives a VerificationInfo with true, false and the
        // stored contacts.
        if (isEmailVerified && isPhoneVerified) {
            state = vm.infoState;
            info = VerifiedState.INSTANCE;
        } else {
            SharedPreferences prefs3 = PreferenceHelper.getForumPreferences(application);
            String email = prefs3 == null ? null : prefs3.getString("prefs_email", null);
            prefs3 = PreferenceHelper.getForumPreferences(application);
            String phone = prefs3 != null ? prefs3.getString("prefs_phone_number", null) : null;
            state = vm.infoState;
            // Null email or phone becomes an empty string, which VerificationInfo.equals and
            // hashCode need and which selectVerifyTarget reads as a missing contact.
            info = new VerificationInfo(isEmailVerified, isPhoneVerified, email == null ? "" : email, phone == null ? "" : phone);
        }
        state.getClass();
        state.setValue(info);
    }
}
