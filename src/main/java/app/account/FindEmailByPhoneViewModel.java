package app.account;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import app.api.helper.ApiHelper;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import recovery.FindLoadingState;

/**
 * Gap class written from its callers (FindEmailByPhoneActivity and its actions, PhoneCodesObserver,
 * RetrieveEmailObserver): the find-email-by-phone screen's view model. It holds the phone form and
 * the lookup result, and asks for the phone country codes when made (PhoneCodesObserver mode 0
 * fills the list), the way the login view model asks through AccountController.fetchPhoneCountryCodes (= the
 * built AccountGetAPIV6.getPhoneCountryCode).
 */
public final class FindEmailByPhoneViewModel extends AndroidViewModel {
    public final Application application;

    public final MutableStateFlow mutableFormState;
    public final StateFlow formState;

    public final MutableStateFlow mutableResult;
    public final StateFlow result;

    public FindEmailByPhoneViewModel(Application application) {
        super(application);
        this.application = application;
        // Both flows are set up before the country-code request below, since its observer writes
        // into the form state. The form starts with no codes and empty fields.
        this.mutableFormState = StateFlowKt.MutableStateFlow(new PhoneNumberFormState(CollectionsKt.emptyList(), "", "", "", null, "", null));
        // Only read-only views are exposed; every write goes through the mutable flows.
        this.formState = FlowKt.asStateFlow(mutableFormState);
        // FindLoadingState is the result before any lookup has been made.
        this.mutableResult = StateFlowKt.MutableStateFlow(FindLoadingState.INSTANCE);
        this.result = FlowKt.asStateFlow(mutableResult);
        // AccountController.fetchPhoneCountryCodes (app/account/request, R8-merged) is the built
        // AccountGetAPIV6.getPhoneCountryCode: the same get_phone_country_code.php call parsed as
        // PhoneCountryCodes.
        new AccountGetAPIV6(application).getPhoneCountryCode(new PhoneCodesObserver(this, 0));
    }

    /** The reply's description, or the load-failed text when it is null or empty. */
    public static String errorMessage(FindEmailByPhoneViewModel instance, DefaultMetaBean metaBean) {
        // Static, so the view model is passed in; only its application is used, to read the
        // fallback string.
        final String description = ApiHelper.getMetaDescription(metaBean);
        // TextUtils.isEmpty treats null and "" alike, so both fall back.
        return TextUtils.isEmpty(description) ? instance.application.getString(R.string.message_load_failed) : description;
    }
}
