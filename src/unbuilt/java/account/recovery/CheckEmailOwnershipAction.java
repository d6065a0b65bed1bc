/*
 * Function0 callback for an email-ownership recovery screen, where the int action picked at
 * construction selects what invoke does: 0 finishes the activity, 1 moves the signup view model to
 * a full-signup state when a verification code is present, and any other value validates the
 * reset-password form and sends the reset request. Each branch first calls f_2.H on the activity.
 * The last two branches read the view model's form and UI state flows. The request branch sets
 * LoadingEvent before calling the API and does nothing while that state is current, so repeated
 * calls do not send a second request.
 */
package account.recovery;

import android.content.Context;

import app.account.FullSignupRequired;
import app.account.LoadingEvent;
import app.account.ResetApiError;
import app.account.ResetPasswordFormState;
import app.account.SignupFormViewModel;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.observer.ResponseObserver;
import app.utils.CollectionUtils;

import kotlin.text.StringsKt;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailOwnershipAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int action;
    public final CheckEmailOwnershipActivity activity;

    public CheckEmailOwnershipAction(CheckEmailOwnershipActivity checkEmailOwnershipActivity, int action) {
        this.action = action;
        this.activity = checkEmailOwnershipActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CheckEmailOwnershipActivity checkEmailOwnershipActivity = this.activity;
        switch (this.action) {
            case 0: {
                int noRequest = CheckEmailOwnershipActivity.NO_REQUEST;
                f_2.H(checkEmailOwnershipActivity);
                checkEmailOwnershipActivity.finish();
                return unit;
            }
            case 1: {
                int noRequest = CheckEmailOwnershipActivity.NO_REQUEST;
                f_2.H(checkEmailOwnershipActivity);
                // viewModel is a late-set property, so reading it before the activity assigns it
                // throws instead of continuing with null.
                SignupFormViewModel signupFormViewModel = checkEmailOwnershipActivity.viewModel;
                if (signupFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ResetPasswordFormState value = (ResetPasswordFormState) signupFormViewModel.mutableFormState.getValue();
                // A blank vCode (empty or whitespace only) produces a load-failed error instead of
                // the full-signup state.
                if (StringsKt.isBlank(value.vCode)) {
                    signupFormViewModel.mutableUiState.setValue(new ResetApiError(Objects.requireNonNull(signupFormViewModel.application.getString(R.string.message_load_failed))));
                } else {
                    // Carries the phone, its country code and the vCode into the
                    // FullSignupRequired state.
                    signupFormViewModel.mutableUiState.setValue(new FullSignupRequired(value.phone, value.phoneCountryCode, value.vCode));
                }
                return unit;
            }
            default: {
                int noRequest = CheckEmailOwnershipActivity.NO_REQUEST;
                f_2.H(checkEmailOwnershipActivity);
                SignupFormViewModel viewModel = checkEmailOwnershipActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableStateFlow formState = viewModel.mutableFormState;
                Context context = viewModel.application;
                MutableStateFlow uiState = viewModel.mutableUiState;
                // While LoadingEvent, set below just before the request, is the current UI state,
                // the whole validation and request is skipped.
                if (!(uiState.getValue() instanceof LoadingEvent)) {
                    ResetPasswordFormState value = (ResetPasswordFormState) formState.getValue();
                    String fullEmail = value.yourFullEmail;
                    String vCode = value.vCode;
                    boolean isChangeEmail = value.isChangeEmail;
                    String email = StringsKt.trim((CharSequence) fullEmail).toString();
                    String newEmail = StringsKt.trim((CharSequence) value.newEmail).toString();
                    String newPassword = value.newPassword;
                    String emailError = viewModel.validateField(R.string.check_email_ownership_input_full_email_toast, R.string.check_email_ownership_input_full_email_toast, email, true);
                    // The new email is validated only in change-email mode. Otherwise its error
                    // stays null, so it neither blocks submission nor appears in the form.
                    String newEmailError = isChangeEmail ? viewModel.validateField(R.string.check_email_ownership_input_full_new_email_toast, R.string.check_email_ownership_input_full_new_email_toast, newEmail, false) : null;
                    // The password is rejected when it is shorter than 8 characters or contains a
                    // space. For example, "abc defgh" fails and "abcdefgh" passes.
                    String passwordError = ((newPassword.length() == 0) || newPassword.length() < 8 || StringsKt.contains(newPassword, " ", false)) ? context.getString(R.string.check_email_ownership_input_full_password_toast) : null;
                    // Store the validation errors in the form state atomically
                    Object current;
                    ResetPasswordFormState updated;
                    // The loop retries when another writer changed the form between getValue and
                    // compareAndSet. Each copy is therefore made from the latest state, and
                    // concurrent edits to other fields are kept.
                    do {
                        current = formState.getValue();
                        updated = ResetPasswordFormState.copy((ResetPasswordFormState) current, null, null, null, null, null, emailError, false, null, newEmailError, null, passwordError, 735);
                    } while (!formState.compareAndSet(current, updated));
                    // Errors reach the UI in a fixed priority: email, new email, password, then a
                    // blank vCode. All three field errors were already stored in the form above,
                    // but only the first one is published here.
                    if (emailError != null) {
                        uiState.setValue(new ResetApiError(emailError));
                    } else if (newEmailError != null) {
                        uiState.setValue(new ResetApiError(newEmailError));
                    } else if (passwordError != null) {
                        uiState.setValue(new ResetApiError(passwordError));
                    } else if (StringsKt.isBlank(vCode)) {
                        uiState.setValue(new ResetApiError(Objects.requireNonNull(context.getString(R.string.message_load_failed))));
                    } else {
                        // The observer gets the new email only when changing email and it is
                        // non-empty, otherwise the current email. The request map carries
                        // new_email only when changing email.
                        String targetEmail = isChangeEmail && newEmail.length() > 0 ? newEmail : email;
                        // Set before the request goes out, so the guard above blocks re-entry
                        // while the request is pending.
                        uiState.setValue(LoadingEvent.INSTANCE);
                        AccountController accountController = new AccountController(context, 1);
                        // targetEmail and the view model go to the observer that handles the
                        // reply.
                        ResponseObserver responseObserver = new ResponseObserver(8, viewModel, targetEmail);
                        // The request map starts from the common parameters built for the context.
                        // The fields below are added through putStringIfNotEmpty.
                        HashMap map = ApiHelper.buildCommonParams(context);
                        CollectionUtils.putStringIfNotEmpty(map, "email", email);
                        if (isChangeEmail) {
                            CollectionUtils.putStringIfNotEmpty(map, "new_email", newEmail);
                        }
                        CollectionUtils.putStringIfNotEmpty(map, "vcode", vCode);
                        // The password is passed through f_2.B before it is placed in the map, so
                        // it is not sent as typed.
                        CollectionUtils.putStringIfNotEmpty(map, "new_password", f_2.B(newPassword));
                        // The reset is posted to the forget-email endpoint wrapped in a
                        // RequestWrapper, and responseObserver receives the reply.
                        ApiClient.request("account/reset_password_by_forget_email.php", new RequestWrapper(new AccountActionRequest(accountController, context, map, 16)), responseObserver);
                    }
                }
                return unit;
            }
        }
    }
}
