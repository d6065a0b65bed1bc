/*
 * Handles the reply to a lookup of the email linked to a phone number and posts one outcome into
 * the view model's result flow. On status 200 with a RetrieveEmail reply, it posts SiteEmailFound
 * or EmailFound. Each carries the phone, the country id taken from the captured form snapshot, and
 * a verification code. Any other reply posts an error with text from the view model, and a failed
 * request posts the exception's message or the load-failure text.
 */
package app.account;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.RetrieveEmail;
import com.valnolio.android.forum.tools.BeanSubscriber;
import app.api.helper.ApiHelper;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class RetrieveEmailObserver extends BeanSubscriber {
    public final FindEmailByPhoneViewModel viewModel;
    public final String phone;
    /**
     * Snapshot taken when the observer is built; later edits of the form do not change the country
     * id sent with the result.
     */
    public final PhoneNumberFormState formState;
    public final String fallbackEmail;

    public RetrieveEmailObserver(FindEmailByPhoneViewModel viewModel, String phone, PhoneNumberFormState formState, String fallbackEmail) {
        super(1);
        this.viewModel = viewModel;
        this.phone = phone;
        this.formState = formState;
        this.fallbackEmail = fallbackEmail;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        final RetrieveEmail findEmail = (metaBean instanceof RetrieveEmail) ? (RetrieveEmail) metaBean : null;
        final int statusCode = ApiHelper.getMetaStatusCode(metaBean);

        if (statusCode == 200 && findEmail != null) {
            // A missing email or code becomes an empty string, so endsWith and isBlank never see
            // null.
            final String fullEmail = Objects.toString(findEmail.getEmail(), "");
            String vCode = Objects.toString(findEmail.getVCode(), "");
            if (StringsKt.isBlank(vCode)) {
                // An empty or whitespace-only code is replaced by the fallbackEmail given at
                // construction.
                vCode = fallbackEmail;
            }
            // an email on the site's own domain gets its own result
            viewModel.mutableResult.setValue((StringsKt.endsWith(fullEmail, "@mail.example", false))
                    ?
                    new SiteEmailFound(phone, formState.selectedCountryId, vCode)
                    :
                    new EmailFound(phone, formState.selectedCountryId, fullEmail, vCode)
            );
        } else {
            viewModel.mutableResult.setValue(new RetrieveApiError(FindEmailByPhoneViewModel.errorMessage(viewModel, metaBean)));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String message = e.getMessage();
        if (message == null) {
            message = viewModel.application.getString(R.string.message_load_failed);
        }
        viewModel.mutableResult.setValue(new RetrieveApiError(message));
    }

    @Override
    public void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
