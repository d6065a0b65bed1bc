/*
 * Holds the reset-password form state and a UI state behind read-only flows, starting from an
 * empty form and the loading state. It also checks email inputs against the platform email
 * pattern.
 */
package app.account;

import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SignupFormViewModel extends AndroidViewModel {
    public final Application application;

    public final MutableStateFlow mutableFormState;
    public final StateFlow formState;

    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public boolean isLoading;

    public SignupFormViewModel(Application application) {
        super(application);
        this.application = application;
        this.mutableFormState = StateFlowKt.MutableStateFlow(new ResetPasswordFormState("", "", "", "", "", null, false, "", null, "", null));
        this.formState = FlowKt.asStateFlow(mutableFormState);
        this.mutableUiState = StateFlowKt.MutableStateFlow(SignupLoadingState.INSTANCE);
        this.uiState = FlowKt.asStateFlow(mutableUiState);
    }

    /**
     * Returns the required-field message for empty required input, the pattern message for
     * non-empty input that is not an email address, and null otherwise, so empty optional input
     * passes. For "abc", which has no at sign, the pattern message comes back.
     */
    public String validateField(int requiredStringIdRes, int patternStringIdRes, String inputValue, boolean isRequired) {
        if (inputValue.isEmpty()) {
            if (isRequired) {
                return application.getString(requiredStringIdRes);
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(inputValue).matches()) {
            return application.getString(patternStringIdRes);
        }
        return null;
    }
}
