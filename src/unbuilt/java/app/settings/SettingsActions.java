/*
 * Runs one of two settings network actions when invoked, picked by `variant`. Variant 0 submits
 * the held username as a profile update and then clears it. Any other variant posts the current
 * subscription switch value. Both build common request parameters from the view model's
 * `Application`, add one field, and hand the request plus a result observer to `ApiClient.post`.
 */
package app.settings;

import android.app.Application;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import network.ApiClient;
import app.account.request.SettingsRequest;
import app.account.request.SettingsSession;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.observer.ResponseObserver;
import app.reporting.SettingsViewModel;
import app.reporting.SwitchAdsObserver;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.HashMap;
import java.util.Objects;

public final class SettingsActions implements Function0 {
    public final int variant;
    public final SettingsViewModel viewModel;
    /**
     * A `Boolean` state: cleared by variant 0, and read as the switch value by the other variant.
     */
    public final MutableState subscribed;
    /**
     * Holds a `String` for variant 0. The other variant writes `Boolean.FALSE` into it, so the
     * state passed there must accept a `Boolean`.
     */
    public final MutableState username;

    public SettingsActions(SettingsViewModel viewModel, MutableState subscribed, MutableState username, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.subscribed = subscribed;
        this.username = username;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The subscription state is reset before the request is sent.
                this.subscribed.setValue(false);
                // The username is captured before it is cleared at the end; clearing first would
                // send an empty name.
                String currentUsername = (String) this.username.getValue();
                SettingsViewModel adsViewModel = this.viewModel;
                adsViewModel.getClass();
                // A null username throws `NullPointerException` here, before any request is built.
                currentUsername.getClass();
                Application application2 = adsViewModel.getApplication();
                // `requireNonNull` makes a missing `Application` throw instead of being passed on.
                AccountController controller = new AccountController(Objects.requireNonNull(application2), 1);
                ResponseObserver observer2 = new ResponseObserver(7, adsViewModel, currentUsername);
                HashMap params2 = ApiHelper.buildCommonParams(application2);
                params2.put("username", currentUsername);
                ApiClient.post("account/update_profile.php", new RequestWrapper(new AccountActionRequest(controller, application2, params2, 19)), observer2);
                // Cleared right after the post call is made, regardless of how the request later
                // completes.
                this.username.setValue("");
                break;
            }
            default: {
                // Unboxing throws `NullPointerException` if the state holds null.
                boolean isSwitchOn = (Boolean) this.subscribed.getValue();
                SettingsViewModel viewModel = this.viewModel;
                Application application = viewModel.getApplication();
                SettingsSession session = new SettingsSession(Objects.requireNonNull(application));
                SwitchAdsObserver observer = new SwitchAdsObserver(viewModel, isSwitchOn, 0);
                HashMap params = ApiHelper.buildCommonParams(application);
                // Sent as the text "true" or "false", and the same value is given to the observer.
                params.put("subscribe", String.valueOf(isSwitchOn));
                ApiClient.post("settings/edm_subscribe.php", new RequestWrapper(new SettingsRequest(session, application, params, 0)), observer);
                // Resets the third state to false once the request has been handed off.
                this.username.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
