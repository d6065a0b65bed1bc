/*
 * Coroutine body that runs one of two account actions, chosen by kind when it is constructed. Kind
 * 0 works on an activation screen: with usePhone set and a non-empty input string, it publishes an
 * activation event and verifies that string as an email; otherwise it verifies the activity's
 * token. Any other kind works on the login view model: with usePhone set, it publishes the resend
 * state and posts a phone resend-confirmation request; otherwise it fetches phone country codes.
 * invoke builds a fresh instance through create and runs its body straight through, returning
 * Unit.
 */
package app.account.activation;

import android.app.Application;

import app.account.request.AccountController;
import app.account.request.AccountActionRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.market.dialog.ResponseSubscriber;

import com.bumptech.glide.d_2;
import com.valnolio.android.forum.activities.activation.ActivationActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import network.ApiClient;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.ActivationEvent;

import app.login.ResendState;
import app.login.ResultSubscriber;
import app.login.LoginViewModel;

public final class AccountActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invokeSuspend and invoke: 0 for the activation screen, any
     * other value for login.
     */
    public final /* synthetic */ int kind;
    /**
     * Its meaning differs by branch: for kind 0 it allows the email path, and for other kinds it
     * chooses the phone resend over fetching country codes.
     */
    public final /* synthetic */ boolean usePhone;
    /**
     * Holds a String for kind 0 and a LoginViewModel otherwise; each method casts it back to the
     * type its branch expects.
     */
    public final /* synthetic */ Object input;
    /**
     * Holds an ActivationActivity for kind 0 and a Function0 callback otherwise.
     */
    public final /* synthetic */ Object target;

    /**
     * The arity of 2 passed to the superclass matches the two arguments of Function2, which are
     * the scope and the continuation.
     */
    public /* synthetic */ AccountActionSuspendLambda(int i, Continuation continuation, Object obj, Object obj2, boolean z) {
        super(2, continuation);
        this.kind = i;
        this.usePhone = z;
        this.input = obj;
        this.target = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new AccountActionSuspendLambda(0, continuation, (String) this.input, (ActivationActivity) this.target, this.usePhone);
            default:
                return new AccountActionSuspendLambda(1, continuation, (LoginViewModel) this.input, (Function0) this.target, this.usePhone);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                d_2.G(obj);
                ActivationActivity activationActivity = (ActivationActivity) this.target;
                String str = (String) this.input;
                // Email verification needs all three conditions: usePhone, a non-null input and a
                // non-empty input. Missing any one of them, for example with an empty string,
                // falls through to token verification.
                if (this.usePhone && str != null && str.length() != 0) {
                    AccountVerifyViewModel accountVerifyViewModel = activationActivity.viewModel;
                    if (accountVerifyViewModel != null) {
                        MutableStateFlow mutableStateFlow = accountVerifyViewModel.infoState;
                        mutableStateFlow.getClass();
                        // The event is set before verifyEmail is called, so observers of infoState
                        // see it first.
                        mutableStateFlow.setValue(ActivationEvent.INSTANCE);
                        accountVerifyViewModel.verifyEmail(str, null);
                    } else {
                        // A null viewModel means the activity's late-initialised property was read
                        // before it was assigned; this throws
                        // UninitializedPropertyAccessException, and the throw null below is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    AccountVerifyViewModel accountVerifyViewModel2 = activationActivity.viewModel;
                    if (accountVerifyViewModel2 != null) {
                        accountVerifyViewModel2.verifyToken(activationActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                d_2.G(obj);
                LoginViewModel loginViewModel = (LoginViewModel) this.input;
                if (this.usePhone) {
                    Function0 function0 = (Function0) this.target;
                    // These getClass calls act as null checks on the view model and the callback,
                    // throwing before any state is changed.
                    loginViewModel.getClass();
                    function0.getClass();
                    MutableStateFlow mutableStateFlow2 = loginViewModel.inputState;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(ResendState.INSTANCE);
                    Application application = loginViewModel.getApplication();
                    application.getClass();
                    AccountController accountController = new AccountController(application, 1);
                    ResultSubscriber resultSubscriber = new ResultSubscriber(loginViewModel, function0, 1);
                    // Starts from the shared common request parameters and adds type=phone.
                    HashMap hashMapBuildCommonParams = ApiHelper.buildCommonParams(application);
                    hashMapBuildCommonParams.put("type", "phone");
                    // The response goes to resultSubscriber, which holds both the view model and
                    // the callback.
                    ApiClient.post("account/resend_confirmation.php", new RequestWrapper(new AccountActionRequest(accountController, application, hashMapBuildCommonParams, 12)), resultSubscriber);
                } else {
                    Application application2 = loginViewModel.getApplication();
                    application2.getClass();
                    // The fetched codes go to a ResponseSubscriber that holds the view model.
                    new AccountController(application2, 0).fetchPhoneCountryCodes(new ResponseSubscriber(14, loginViewModel));
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A fresh instance is built on each call, so the captured values are reused
                // without changing this one. Its body then runs synchronously, and Unit is
                // returned.
                AccountActionSuspendLambda accountActionSuspendLambda = (AccountActionSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                accountActionSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                AccountActionSuspendLambda accountActionSuspendLambda2 = (AccountActionSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                accountActionSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }
}
