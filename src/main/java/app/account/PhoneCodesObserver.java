/*
 * Receives replies for the phone lookup view model and writes outcomes into its state flows, with
 * mode choosing how a reply is handled. In mode 0 the reply is read as a list of country codes. On
 * status 200 with a non-empty list, the form state gets that list and a selected country, keeping
 * the user's current choice when it is in the list; on other statuses an error result is posted.
 * In any other mode only the status is read, giving a success toast on 200 and an error otherwise.
 * A failed request ends as an error result in both modes.
 */
package app.account;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.tools.BeanSubscriber;
import app.api.helper.ApiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PhoneCodesObserver extends BeanSubscriber {
    /**
     * 0 selects country-code handling; any other value selects the send-code reply handling.
     */
    public final int mode;
    public final FindEmailByPhoneViewModel viewModel;

    public PhoneCodesObserver(FindEmailByPhoneViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        if (mode == 0) {
            final MutableStateFlow formState = viewModel.mutableFormState;
            // A reply of another type leaves codes null, which becomes an empty list.
            final PhoneCountryCodes phoneCountryCodes = (metaBean instanceof PhoneCountryCodes) ? (PhoneCountryCodes) metaBean : null;
            final List codes = phoneCountryCodes != null ? phoneCountryCodes.getCodes() : null;
            final List countryCodes = codes == null ? CollectionsKt.emptyList() : codes;

            final int statusCode = ApiHelper.getMetaStatusCode(metaBean);

            if (statusCode == 200 && !countryCodes.isEmpty()) {
                final Iterator iterator = countryCodes.iterator();

                PhoneCountryCode selectedItem = null;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Country ids are numbers on the entries but strings in the form state, so
                    // each id is turned into text before comparing; for id 44 the form must hold
                    // "44".
                    if (Intrinsics.areEqual(String.valueOf(((PhoneCountryCode) element).getCountryId()), ((PhoneNumberFormState) formState.getValue()).selectedCountryId)) {
                        selectedItem = (PhoneCountryCode) element;
                        break;
                    }
                }

                // When the current choice is not in the list, the selection falls back to the
                // first entry.
                if (selectedItem == null) {
                    selectedItem = (PhoneCountryCode) CollectionsKt.firstOrNull(countryCodes);
                }

                // retry until the state is replaced without a concurrent change
                Object expected;
                PhoneNumberFormState updated;
                do {
                    // The value is read inside the loop, so a retry works from the newest state
                    // and a field changed by another writer in between is not lost.
                    expected = formState.getValue();
                    final PhoneNumberFormState current = (PhoneNumberFormState) expected;
                    // When no item is selected, the current id and text are kept.
                    final String selectedCountryId = (selectedItem != null) ? String.valueOf(selectedItem.getCountryId()) : current.selectedCountryId;
                    // The shown text is the hint string resource formatted with the phone code of
                    // the chosen entry.
                    final String selectedCountryName = (selectedItem != null) ? viewModel.application.getString(R.string.phone_number_hint, Integer.valueOf(selectedItem.getPhoneCode())) : current.selectedCountryText;
                    // mask 120 keeps phone, phoneError, verificationCode and verificationCodeError
                    updated = PhoneNumberFormState.copy(
                            current,
                            countryCodes,
                            selectedCountryId,
                            selectedCountryName,
                            null, null, null, null, 120
                    );
                } while (!formState.compareAndSet(expected, updated));
                // Returning here keeps the success case away from the error check below.
                return;
            }
            // A status of 200 with an empty or missing list falls through and posts nothing,
            // leaving the form as it was.
            if (statusCode != 200) {
                viewModel.mutableResult.setValue(new RetrieveApiError(FindEmailByPhoneViewModel.errorMessage(viewModel, metaBean)));
            }
        } else {
            // Only the status is read. The success message is a fixed string resource, and
            // requireNonNull throws if getString gives null.
            viewModel.mutableResult.setValue((ApiHelper.getMetaStatusCode(metaBean) == 200) ? new RetrieveSuccess(Objects.requireNonNull(viewModel.application.getString(R.string.account_phone_number_send_sms_code_toast))) : new RetrieveApiError(FindEmailByPhoneViewModel.errorMessage(viewModel, metaBean)));
        }
    }

    @Override
    public void onError(Throwable e) {
        RetrieveApiError errorResult;
        // Both branches build the same result: the exception's message, or the generic
        // load-failure text when it has none.
        if (mode == 0) {
            e.printStackTrace();
            String message = e.getMessage();
            if (message == null) {
                message = viewModel.application.getString(R.string.message_load_failed);
            }
            errorResult = new RetrieveApiError(message);
        } else {
            e.printStackTrace();
            String message = e.getMessage();
            if (message == null) {
                message = viewModel.application.getString(R.string.message_load_failed);
            }
            errorResult = new RetrieveApiError(message);
        }
        viewModel.mutableResult.setValue(errorResult);
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to DefaultMetaBean, so an item of another type throws
        // ClassCastException here.
        onMetaBean((DefaultMetaBean) o);
    }
}
