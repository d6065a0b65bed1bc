package listeners;

import app.account.ResetPasswordFormState;
import app.account.SignupFormViewModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Gap class written from its caller (AccountVerifyScreensKt.CheckEmailOwnershipScreen): the "change
 * email" checkbox's onCheckedChange (kind 3). It stores the new checked value as the form's
 * isChangeEmail and keeps every other field (copy mask 0x7BF), with the same compare-and-set loop as
 * the form's other field updates.
 */
public final class CheckedChangeLambda implements Function1 {
    public final int kind;
    public final SignupFormViewModel viewModel;

    public CheckedChangeLambda(int kind, SignupFormViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object checked) {
        boolean isChangeEmail = (Boolean) checked;
        MutableStateFlow formState = viewModel.mutableFormState;
        while (true) {
            Object current = formState.getValue();
            // Set mask bits keep the current field. 0x7BF leaves only bit 6 clear, the seventh
            // parameter, so isChangeEmail is the one value taken from here.
            ResetPasswordFormState updated = ResetPasswordFormState.copy((ResetPasswordFormState) current, null, null, null, null, null, null,
                    isChangeEmail, null, null, null, null, 0x7BF);
            // A failed swap means another update replaced the state in between. The loop retries
            // on the fresh value so neither edit is lost.
            if (formState.compareAndSet(current, updated)) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
