/*
 * Reads a verification code from a Compose state, trims it and submits it through
 * AccountVerifyViewModel. The email path hands the code to verifyEmail. The phone path builds the
 * request itself: it sends the code to account/verify_phone.php through ApiClient, and a
 * VerifyResultSubscriber bound to the same view model receives the reply. A code that is empty
 * after trimming is never sent. Instead, a ShowToast carrying the activation-failed string goes to
 * the view model's eventChannel.
 */
package app.activation;

import android.app.Application;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import kotlin.text.StringsKt;
import com.valnolio.android.forum.R;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import java.util.HashMap;
import java.util.Objects;
import network.ApiClient;
import resources.StringResUtils;
import kotlin.jvm.functions.Function0;
import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.VerifyResultSubscriber;
import app.account.verify2.ShowToast;

/**
 * Submits the code held in input. n 0 sends it as the email code and any other value as the phone
 * code. The result is always Unit.INSTANCE.
 */
public final class ActivationAction implements Function0 {
	/**
	 * Supplies the Application, the eventChannel and verifyEmail used by both paths.
	 */
	public final AccountVerifyViewModel presenter;
	/**
	 * Read on every invoke, so the code sent is the value the state holds at that moment.
	 */
	public final MutableState input;
    public final int n;

	public ActivationAction(AccountVerifyViewModel accountVerifyViewModel, MutableState mutableState, int n) {
		this.n = n;
		this.presenter = accountVerifyViewModel;
		this.input = mutableState;
	}

	@Override
	public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.input;
        AccountVerifyViewModel accountVerifyViewModel = this.presenter;
        switch (n) {
            case 0:
                String emailCode = (String) mutableState.getValue();
                // The getClass result is unused. The call still throws NullPointerException when
                // the view model is null, before anything is sent.
                accountVerifyViewModel.getClass();
                Objects.requireNonNull(emailCode);
                // Traced: "  4821 " becomes "4821" and is sent. "   " becomes "", which takes the
                // toast branch.
                String trimmedEmailCode = StringsKt.trim((CharSequence) emailCode).toString();
                if (trimmedEmailCode.length() == 0) {
                    String emailError = StringResUtils.getString(accountVerifyViewModel.getApplication(), R.string.title_activation_code_failed);
                    accountVerifyViewModel.eventChannel.tryEmit(new ShowToast(emailError));
                    break;
                }
                // The first argument is always null on this path, and only the trimmed code is
                // passed.
                accountVerifyViewModel.verifyEmail(null, trimmedEmailCode);
                break;
            default:
                String phoneCode = (String) mutableState.getValue();
                accountVerifyViewModel.getClass();
                Objects.requireNonNull(phoneCode);
                String trimmedPhoneCode = StringsKt.trim((CharSequence) phoneCode).toString();
                Application application = accountVerifyViewModel.getApplication();
                if (trimmedPhoneCode.length() == 0) {
                    String phoneError = StringResUtils.getString(application, R.string.title_activation_code_failed);
                    accountVerifyViewModel.eventChannel.tryEmit(new ShowToast(phoneError));
                    break;
                }
                AccountController accountController = new AccountController(Objects.requireNonNull(application), 1);
                VerifyResultSubscriber responseSubscriber = new VerifyResultSubscriber(accountVerifyViewModel, 1);
                // Starts from the common parameter map for this application. Because HashMap.put
                // replaces, any existing "vcode" entry is overwritten by the trimmed code.
                HashMap params = ApiHelper.buildCommonParams(application);
                params.put("vcode", trimmedPhoneCode);
                // The request object wraps the controller, application and parameters. The reply
                // goes to responseSubscriber, not back to this method.
                ApiClient.request("account/verify_phone.php", new RequestWrapper(new AccountActionRequest(accountController, application, params, 11)), responseSubscriber);
        }
        return unit;
	}
}
