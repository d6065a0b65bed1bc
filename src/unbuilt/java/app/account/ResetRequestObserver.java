/*
 * Reports the reply to a reset request as a stage of the reset view model. On status 200 it posts
 * a success carrying the email given at construction; otherwise it posts an error with text from
 * the view model.
 */
package app.account;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;
import app.api.helper.ApiHelper;

public final class ResetRequestObserver extends BeanSubscriber {
    public final int mode;
    public final ResetPasswordViewModel viewModel;
    /**
     * Passed through unchanged into the success result; the reply body is not read for it.
     */
    public final String email;

    public ResetRequestObserver(ResetPasswordViewModel viewModel, String email, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        final int statusCode = ApiHelper.getMetaStatusCode(metaBean);

        if (statusCode == 200) {
            // mode 0 reports a password reset, any other mode a sent verification code
            viewModel.mutableState.setValue(new ResetSuccess(mode == 0 ? ResetStage.PasswordReset : ResetStage.VerificationCodeSent, email));
        } else {
            viewModel.mutableState.setValue(new recovery.PasswordResetError(ResetPasswordViewModel.errorMessage(viewModel, metaBean)));
        }
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to DefaultMetaBean, so an item of another type throws
        // ClassCastException here.
        onMetaBean((DefaultMetaBean) o);
    }
}
