/*
 * Click callback for the VIP trial dialog. Code 0 emits DismissEvent into the view model's event
 * flow, and any other code sends the account/vip_trial.php request. Both branches set the shared
 * MutableState to false: dismiss does so after emitting, and the request does so before building
 * anything.
 */
package app.settings;

import android.app.Application;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.reporting.DismissEvent;
import app.reporting.SettingsViewModel;
import app.reporting.VipTrialObserver;
import androidx.compose.runtime.MutableState;
import java.util.HashMap;
import java.util.Objects;

public final class VipTrialAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the two actions this instance runs.
    public final int $action;
    public final SettingsViewModel $viewModel;
    public final MutableState $disabled$delegate;

    public VipTrialAction(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.$action = i;
        this.$viewModel = settingsViewModel;
        this.$disabled$delegate = mutableState;
    }

    private Object requestVipTrial() {
        this.$disabled$delegate.setValue(Boolean.FALSE);
        SettingsViewModel settingsViewModel = this.$viewModel;
        Application application = settingsViewModel.getApplication();
        // requireNonNull throws NullPointerException if the view model has no application, before
        // any request object is built.
        AccountController accountController = new AccountController(Objects.requireNonNull(application), 1);
        VipTrialObserver vipTrialObserver = new VipTrialObserver(settingsViewModel, 1);
        // The common parameters are built from the same application and handed to the request.
        // VipTrialObserver, bound to this view model, receives the outcome.
        HashMap buildCommonParams = ApiHelper.buildCommonParams(application);
        ApiClient.request("account/vip_trial.php", new app.forum.popup.RequestWrapper(new AccountActionRequest(accountController, application, buildCommonParams, 4)), vipTrialObserver);
        return kotlin.Unit.INSTANCE;
    }

    private Object dismiss() {
        this.$viewModel.mutableEvents.tryEmit(DismissEvent.INSTANCE);
        this.$disabled$delegate.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return switch (this.$action) {
            case 0 -> dismiss();
            default -> requestVipTrial();
        };
    }
}
