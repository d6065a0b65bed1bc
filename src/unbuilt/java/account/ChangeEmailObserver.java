/*
 * Handles the server reply to an email change by writing straight into the view model's _state: a
 * meta status code of 200 sets EmailChangeSuccess.INSTANCE, anything else sets an ApiError with
 * the server's description or a generic failure text.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

public final class ChangeEmailObserver extends ErrorLoggingSubscriber {
    public final ChangeEmailViewModel viewModel;
    public final Application application;

    public ChangeEmailObserver(ChangeEmailViewModel viewModel, Application application) {
        super(2);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public void onNext(Object response) {
        // A response of any other type leaves meta null, and that null is what the ApiHelper
        // lookups receive.
        DefaultMetaBean meta = null;
        if (response instanceof DefaultMetaBean) {
            meta = (DefaultMetaBean) response;
        }
        if (ApiHelper.getMetaStatusCode(meta) == 200) {
            MutableStateFlow mutableStateFlow = viewModel._state;
            mutableStateFlow.setValue(EmailChangeSuccess.INSTANCE);
        } else {
            String description = ApiHelper.getMetaDescription(meta);
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // member_error_change_failed string.
            String errorMessage = TextUtils.isEmpty(description) ?
                application.getString(R.string.member_error_change_failed) : description;
            MutableStateFlow mutableStateFlow = viewModel._state;
            ApiError apiError = new ApiError(Objects.requireNonNull(errorMessage));
            mutableStateFlow.setValue(apiError);
        }
    }
}
