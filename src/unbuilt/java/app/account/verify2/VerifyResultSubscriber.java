/*
 * Handles an account API response on behalf of AccountVerifyViewModel, with mode choosing where
 * the result goes. Mode 0 reports a resend result as a toast event, clears verifyTarget and emits
 * IdleState; every other mode, including 2 as used by verifyEmail, stores resultMessage in
 * emailVerifyResult.
 */
package app.account.verify2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerifyResultSubscriber extends BeanSubscriber {

    public final int mode;
    public final AccountVerifyViewModel viewModel;

    public VerifyResultSubscriber(AccountVerifyViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        // All branches do the same thing: cast to DefaultMetaBean and pass it to the typed
        // overload, so a value of any other type throws ClassCastException.
        switch(this.mode) {
            case 1: {
                this.onNext((DefaultMetaBean)o);
                break;
            }
            case 2: {
                this.onNext((DefaultMetaBean)o);
                return;
            }
            case 0:
            default: {
                this.onNext((DefaultMetaBean)o);
            }
        }
    }

    @Override
    public final void onNext(DefaultMetaBean bean) {
        switch(this.mode) {
            case 0: {
                String message = ApiHelper.getMetaStatusCode(bean) == 200 ? viewModel.getApplication().getString(R.string.title_activation_resend_success) : ApiHelper.getMetaDescription(bean);
                MutableSharedFlow channel = viewModel.eventChannel;
                // A null or empty message produces no toast, yet the target reset and IdleState
                // still happen.
                if (message != null && message.length() != 0) {
                    channel.tryEmit(new ShowToast(message));
                }
                viewModel.verifyTarget.setValue(null);
                // IdleState goes out on the same event channel right after any toast, so
                // collectors see the toast first.
                channel.tryEmit(IdleState.INSTANCE);
                break;
            }
            case 1: {
                MutableStateFlow state = viewModel.emailVerifyResult;
                String message = AccountVerifyViewModel.resultMessage(viewModel, bean);
                state.getClass();
                state.setValue(message);
                break;
            }
            default: {
                MutableStateFlow state = viewModel.emailVerifyResult;
                String message = AccountVerifyViewModel.resultMessage(viewModel, bean);
                state.getClass();
                state.setValue(message);
            }
        }
    }
}
