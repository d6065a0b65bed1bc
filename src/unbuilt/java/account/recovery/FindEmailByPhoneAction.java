/*
 * Function0 callback for a find-email-by-phone screen, where the int action picked at construction
 * selects what invoke does: 0 finishes the activity, 1 validates the phone and posts it with its
 * country code to the email-recovery endpoint, and any other value validates both phone and code
 * and posts them to the retrieve-email endpoint. Both request branches read the view model's form
 * state, write validation errors back into it with a compare-and-set loop, and use the
 * mutableResult flow for errors. The same flow acts as a guard: FindEmailSentState is set right
 * before each request, and while it is the current value neither request branch does anything.
 */
package account.recovery;

import android.content.Context;
import android.util.Patterns;

import app.account.FindEmailSentState;
import app.account.PhoneCodesObserver;
import app.account.PhoneNumberFormState;
import app.account.FindEmailByPhoneViewModel;
import app.account.RetrieveApiError;
import app.account.RetrieveEmailObserver;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlin.text.StringsKt;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FindEmailByPhoneAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the retrieve branch.
     */
    public final int action;
    public final FindEmailByPhoneActivity activity;

    public FindEmailByPhoneAction(FindEmailByPhoneActivity findEmailByPhoneActivity, int action) {
        this.action = action;
        this.activity = findEmailByPhoneActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FindEmailByPhoneActivity findEmailByPhoneActivity = this.activity;
        switch (this.action) {
            case 0: {
                int noRequest = FindEmailByPhoneActivity.NO_REQUEST;
                f_2.H(findEmailByPhoneActivity);
                findEmailByPhoneActivity.finish();
                return unit;
            }
            case 1: {
                int noRequest = FindEmailByPhoneActivity.NO_REQUEST;
                f_2.H(findEmailByPhoneActivity);
                // viewModel is a late-set property, so reading it before the activity assigns it
                // throws instead of continuing with null.
                FindEmailByPhoneViewModel viewModel = findEmailByPhoneActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Context context = viewModel.application;
                MutableStateFlow formState = viewModel.mutableFormState;
                MutableStateFlow resultState = viewModel.mutableResult;
                // The branch is skipped while FindEmailSentState is current. This state is set
                // below just before the request, which stops a second request from being sent.
                if (!(resultState.getValue() instanceof FindEmailSentState)) {
                    PhoneNumberFormState value = (PhoneNumberFormState) formState.getValue();
                    String phone = StringsKt.trim((CharSequence) value.phone).toString();
                    // The trimmed phone must be non-empty and fully match the platform's
                    // Patterns.PHONE expression. For example, "0912345678" passes and "abc" fails.
                    String phoneError = ((phone.length() == 0) || !Patterns.PHONE.matcher(phone).matches()) ? context.getString(R.string.find_email_by_phone_phone_toast) : null;
                    // This branch writes the form only when there is an error. The compare-and-set
                    // loop copies from the latest value, so concurrent edits to other fields are
                    // kept.
                    if (phoneError != null) {
                        // Store the validation error in the form state atomically
                        Object current;
                        PhoneNumberFormState updated;
                        do {
                            current = formState.getValue();
                            updated = PhoneNumberFormState.copy((PhoneNumberFormState) current, null, null, null, null, phoneError, null, null, 111);
                        } while (!formState.compareAndSet(current, updated));
                        resultState.setValue(new RetrieveApiError(phoneError));
                    } else {
                        // Set before the request so the guard above blocks re-entry while it is
                        // pending.
                        resultState.setValue(FindEmailSentState.INSTANCE);
                        AccountController accountController = new AccountController(context, 1);
                        // The selected country id is sent as the phone_country_code parameter.
                        String phoneCountryCode = value.selectedCountryId;
                        // Replies from the email-recovery endpoint are handled by this observer,
                        // which holds the view model.
                        PhoneCodesObserver phoneCodesObserver = new PhoneCodesObserver(viewModel, 1);
                        HashMap map = ApiHelper.buildCommonParams(context);
                        CollectionUtils.putStringIfNotEmpty(map, "phone", phone);
                        CollectionUtils.putStringIfNotEmpty(map, "phone_country_code", phoneCountryCode);
                        ApiClient.request("account/email_recovery.php", new RequestWrapper(new AccountActionRequest(accountController, context, map, 14)), phoneCodesObserver);
                    }
                }
                return unit;
            }
            default: {
                int noRequest = FindEmailByPhoneActivity.NO_REQUEST;
                f_2.H(findEmailByPhoneActivity);
                FindEmailByPhoneViewModel viewModel = findEmailByPhoneActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Context context = viewModel.application;
                MutableStateFlow formState = viewModel.mutableFormState;
                MutableStateFlow resultState = viewModel.mutableResult;
                if (!(resultState.getValue() instanceof FindEmailSentState)) {
                    PhoneNumberFormState value = (PhoneNumberFormState) formState.getValue();
                    String phone = StringsKt.trim((CharSequence) value.phone).toString();
                    // The code is trimmed like the phone. A code that is empty after trimming
                    // fails the check below.
                    String verificationCode = StringsKt.trim((CharSequence) value.verificationCode).toString();
                    String phoneError = ((phone.length() == 0) || !Patterns.PHONE.matcher(phone).matches()) ? context.getString(R.string.find_email_by_phone_phone_toast) : null;
                    // The code error reuses the code field's hint string as its message.
                    String codeError = verificationCode.length() == 0 ? context.getString(R.string.find_email_by_phone_code_hint) : null;
                    // Store the validation errors in the form state atomically
                    Object current;
                    PhoneNumberFormState updated;
                    // Both errors, null or not, are stored together, so a corrected field clears
                    // its previous error in the form.
                    do {
                        current = formState.getValue();
                        updated = PhoneNumberFormState.copy((PhoneNumberFormState) current, null, null, null, null, phoneError, null, codeError, 47);
                    } while (!formState.compareAndSet(current, updated));
                    // The phone error takes priority over the code error. Only one error is
                    // published to mobile01Result even when both fields fail.
                    if (phoneError != null) {
                        resultState.setValue(new RetrieveApiError(phoneError));
                    } else if (codeError != null) {
                        resultState.setValue(new RetrieveApiError(codeError));
                    } else {
                        // Set before the request so the guard above blocks re-entry while it is
                        // pending.
                        resultState.setValue(FindEmailSentState.INSTANCE);
                        AccountController accountController = new AccountController(context, 1);
                        String phoneCountryCode = value.selectedCountryId;
                        // The observer receives the phone, the whole form snapshot and the code,
                        // so it can work with the values that were actually sent.
                        RetrieveEmailObserver retrieveEmailObserver = new RetrieveEmailObserver(viewModel, phone, value, verificationCode);
                        HashMap map = ApiHelper.buildCommonParams(context);
                        CollectionUtils.putStringIfNotEmpty(map, "phone", phone);
                        CollectionUtils.putStringIfNotEmpty(map, "phone_country_code", phoneCountryCode);
                        // The trimmed verification code is sent under the actkey parameter.
                        CollectionUtils.putStringIfNotEmpty(map, "actkey", verificationCode);
                        ApiClient.request("account/retrieve_email.php", new RequestWrapper(new AccountActionRequest(accountController, context, map, 15)), retrieveEmailObserver);
                    }
                }
                return unit;
            }
        }
    }
}
