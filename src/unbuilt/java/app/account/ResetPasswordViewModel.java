/*
 * Owns the account request client and two state flows for password reset, each exposed read-only.
 * The stage flow starts in the loading state, and the form flow starts with three empty strings.
 * errorMessage turns a failed reply into text for the user.
 */
package app.account;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import app.api.helper.ApiHelper;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.account.request.AccountController;

public final class ResetPasswordViewModel extends AndroidViewModel {
    public final AccountController apiClient;

    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public final MutableStateFlow mutableFormState;
    public final StateFlow formState;

    public ResetPasswordViewModel(Application application) {
        super(application);
        this.apiClient = new AccountController(application, 1);
        this.mutableState = StateFlowKt.MutableStateFlow(ResetLoadingState.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableFormState = StateFlowKt.MutableStateFlow(new FormState("", "", ""));
        this.formState = FlowKt.asStateFlow(mutableFormState);
    }

    public static String errorMessage(ResetPasswordViewModel instance, DefaultMetaBean metaBean) {
        final String description = ApiHelper.getMetaDescription(metaBean);
        // An empty or null description falls back to the generic load-failure string; otherwise
        // the server's description is shown as is.
        return TextUtils.isEmpty(description) ? instance.getApplication().getString(R.string.message_load_failed) : description;
    }
}
