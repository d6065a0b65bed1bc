/*
 * Handles the reply that starts a password reset for the reset view model. A 200 reply of the
 * expected type writes its email and key into the form state, keeping the third field, then
 * reports that the verification code is loaded. Any other reply reports an error whose text comes
 * from the view model.
 */
package app.account;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ResetPasswordResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;
import app.api.helper.ApiHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetPasswordObserver extends BeanSubscriber {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordObserver(ResetPasswordViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        final ResetPasswordResponse response = (metaBean instanceof ResetPasswordResponse) ? (ResetPasswordResponse) metaBean : null;
        final int statusCode = ApiHelper.getMetaStatusCode(metaBean);

        if (response != null && statusCode == 200) {
            ResetPasswordResponse.ResponseBean resBean = response.getResponse();
            MutableStateFlow formState = viewModel.mutableFormState;
            FormState value = (FormState) formState.getValue();
            String email = resBean != null ? resBean.getEmail() : null;
            // A missing response body, email or key each turns into an empty string, so the form
            // never holds null for them.
            if (email == null) email = "";
            String key = resBean != null ? resBean.getActkey() : null;
            if (key == null) key = "";
            // mask 4 keeps the third field of the current state
            formState.setValue(FormState.copy(value, email, key, null, 4));
            // The form is updated before the stage is posted, so a collector reacting to the stage
            // already sees the new email and key.
            viewModel.mutableState.setValue(new ResetSuccess(ResetStage.VerificationCodeLoaded, ""));
        } else {
            viewModel.mutableState.setValue(new recovery.PasswordResetError(ResetPasswordViewModel.errorMessage(viewModel, metaBean)));
        }
    }

    @Override
    public void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
