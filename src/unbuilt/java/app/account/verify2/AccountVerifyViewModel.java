/*
 * Holds the state of the account verification screen and starts its network calls. Each mutable
 * flow is exposed through a read-only wrapper: infoState carries the verification snapshot,
 * verifyTarget the chosen channel, emailVerifyResult the message from an email check, and
 * eventChannel one-off events. verifyToken resets the snapshot and requests token verification,
 * whose observer later fills infoState; selectVerifyTarget reads that snapshot, and verifyEmail
 * lets VerifyResultSubscriber write its message into emailVerifyResult.
 */
package app.account.verify2;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.account.request.TokenWhisperRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import util.StringResUtils;

import java.util.HashMap;
import java.util.Objects;

public final class AccountVerifyViewModel extends AndroidViewModel {

    public final MutableStateFlow infoState;
    public final StateFlow infoStateFlow;
    public final MutableStateFlow verifyTarget;
    public final StateFlow verifyTargetFlow;
    public final MutableStateFlow emailVerifyResult;
    public final StateFlow emailVerifyResultFlow;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;

    public AccountVerifyViewModel(Application application) {
        super(application);
        // Starts at ActivationEvent, the same value verifyToken restores before each request.
        this.infoState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ActivationEvent.INSTANCE);
        this.infoStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.infoState);
        this.verifyTarget = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.verifyTargetFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.verifyTarget);
        this.emailVerifyResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.emailVerifyResultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.emailVerifyResult);
        // No replay and one extra buffer slot: tryEmit does not suspend, and with no collector the
        // value is dropped, so events reach only collectors active at emit time.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventChannel);
    }

    /**
     * Maps a response to text: status 200 gives the localized success title, otherwise the server
     * description, with a null description turned into an empty string.
     */
    public static final String resultMessage(AccountVerifyViewModel viewModel, DefaultMetaBean bean) {
        if (ApiHelper.getMetaStatusCode(bean) == 200) {
            return StringResUtils.getString(viewModel.getApplication(), R.string.new_member_activate_account_success_title);
        }
        String s = ApiHelper.getMetaDescription(bean);
        if (s == null) {
            s = "";
        }
        return s;
    }

    public final void selectVerifyTarget(String target) {
        Object info = this.infoState.getValue();
        // Any other state, such as the initial ActivationEvent or VerifiedState, leaves both email
        // and phone empty, so either target then emits its missing event.
        VerificationInfo verifiedState = info instanceof VerificationInfo ? (VerificationInfo)info : null;
        String email = verifiedState != null ? verifiedState.email : null;
        if(email == null) {
            email = "";
        }
        String phone = verifiedState != null ? verifiedState.phone : null;
        if(phone == null) {
            phone = "";
        }
        MutableStateFlow state;
        // A target with no stored contact emits a missing event instead of being selected; any
        // string other than phone or email changes nothing.
        if (target.equals("phone")) {
            MutableSharedFlow channel;
            if (phone.length() == 0) {
                channel = this.eventChannel;
                channel.tryEmit(PhoneMissingEvent.INSTANCE);
            }
            else {
                state = verifyTarget;
                state.getClass();
                state.setValue(target);
            }
        }
        else if(target.equals("email")) {
            if (email.length() == 0) {
                MutableSharedFlow channel = this.eventChannel;
                channel.tryEmit(EmailMissingEvent.INSTANCE);
            }
            else {
                state = verifyTarget;
                state.getClass();
                state.setValue(target);
            }
        }
    }

    public final void verifyEmail(String vcode, String email_key) {
        final Application context = Objects.requireNonNull(getApplication());
        AccountController controller = new AccountController(context, 1);
        // Mode 2 sends the response to the default branch of VerifyResultSubscriber, which stores
        // resultMessage in emailVerifyResult.
        VerifyResultSubscriber subscriber = new VerifyResultSubscriber(this, 2);
        HashMap<String, Object> params = ApiHelper.buildCommonParams(context);
        // vcode and email_key are added only when non-empty, so a null or empty argument leaves
        // that key out of the request.
        if(! TextUtils.isEmpty(vcode)) {
            params.put("vcode", vcode);
        }
        if(! TextUtils.isEmpty(email_key)) {
            params.put("email_key", email_key);
        }
        ApiClient.request("account/verify_email.php", new RequestWrapper(new AccountActionRequest(controller, context, params, 2)), subscriber);
    }

    public final void verifyToken(FragmentActivity activity) {
        MutableStateFlow state = infoState;
        state.getClass();
        // Resetting first means collectors see the initial state while the token request runs,
        // until TokenVerifyObserver's onComplete replaces it.
        state.setValue(ActivationEvent.INSTANCE);
        final Application context = Objects.requireNonNull(getApplication());
        AccountController controller = new AccountController(context, 0);
        TokenVerifyObserver subscriber = new TokenVerifyObserver(activity, this);
        HashMap<String, Object> params = ApiHelper.buildCommonParams(context);
        ApiClient.request("account/verify_token.php", new RequestWrapper(new TokenWhisperRequest(controller, context, params, controller.userName)), subscriber);
    }
}
