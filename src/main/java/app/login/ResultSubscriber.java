/*
 * Subscriber that turns a server reply into a login state on the given view model. A reply whose
 * meta status is 200 becomes SuccessState followed by the onSuccess callback. Any other status
 * becomes an ErrorState with the reply's description. A stream error becomes an ErrorState with no
 * message. The variant field selects a branch, but each branch shown handles events the same way.
 */
package app.login;

import com.valnolio.android.forum.bean.DefaultMetaBean;

import app.api.helper.ApiHelper;

import subscribers.BaseSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ResultSubscriber extends BaseSubscriber {

    public final int variant;
    public final LoginViewModel viewModel;
    public final Function0 onSuccess;

    // Constructor
    public ResultSubscriber(LoginViewModel viewModel, Function0 onSuccess, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
    }

    private final void skipCompletion() {}

    private final void skipDefaultCompletion() {}

    @Override
    public final void onComplete() {
        // Completion does nothing for any variant, so the login state changes only through onNext
        // and onError.
        switch (this.variant) {
            case 0:
                return;
        }
    }

    @Override
    public final void onError(Throwable err) {
        // Throws NullPointerException on a null error before any state change.
        err.getClass();
        switch (this.variant) {
            case 0: {
                err.printStackTrace();
                MutableStateFlow m = viewModel.inputState;
                // The error carries no message here, unlike a non-200 reply, whose description is
                // kept.
                ErrorState errState = new ErrorState(null);
                m.getClass();
                m.setValue(errState);
                return;
            }
            default: {
                err.printStackTrace();
                MutableStateFlow m = viewModel.inputState;
                ErrorState errState = new ErrorState(null);
                m.getClass();
                m.setValue(errState);
                return;
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (this.variant) {
            case 0: {
                // Items must be DefaultMetaBean; anything else fails the cast with
                // ClassCastException.
                DefaultMetaBean meta = (DefaultMetaBean) t;
                meta.getClass();
                int code = ApiHelper.getMetaStatusCode(meta);
                LoginViewModel viewModel2 = viewModel;
                if (code == 200) {
                    MutableStateFlow m2 = viewModel2.inputState;
                    SuccessState successState = new SuccessState();
                    m2.getClass();
                    // The state is set before onSuccess runs, so the callback sees inputState
                    // already holding SuccessState.
                    m2.setValue(successState);
                    onSuccess.invoke();
                } else {
                    // For example, a reply with status 401 produces an ErrorState holding that
                    // reply's description text.
                    String msg = ApiHelper.getMetaDescription(meta);
                    MutableStateFlow m3 = viewModel2.inputState;
                    ErrorState errState = new ErrorState(msg);
                    m3.getClass();
                    m3.setValue(errState);
                }
                return;
            }
            default: {
                DefaultMetaBean meta = (DefaultMetaBean) t;
                meta.getClass();
                int code = ApiHelper.getMetaStatusCode(meta);
                LoginViewModel viewModel2 = viewModel;
                if (code == 200) {
                    MutableStateFlow m2 = viewModel2.inputState;
                    SuccessState successState = new SuccessState();
                    m2.getClass();
                    m2.setValue(successState);
                    onSuccess.invoke();
                } else {
                    String msg = ApiHelper.getMetaDescription(meta);
                    MutableStateFlow m3 = viewModel2.inputState;
                    ErrorState errState = new ErrorState(msg);
                    m3.getClass();
                    m3.setValue(errState);
                }
                return;
            }
        }
    }
}
