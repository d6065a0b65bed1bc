package app.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.account.verify2.AccountVerifyViewModel;

/**
 * Callback for choosing the verify target. n 0 selects "email" and any other value selects
 * "phone". It always returns Unit.INSTANCE.
 */
public final class VerifyTargetAction implements Function0 {
    public final AccountVerifyViewModel viewModel1;
    public final int n;

    public VerifyTargetAction(AccountVerifyViewModel accountVerifyViewModel, int i) {
        this.n = i;
        this.viewModel1 = accountVerifyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (n) {
            case 0:
                this.viewModel1.selectVerifyTarget("email");
                break;
            default:
                this.viewModel1.selectVerifyTarget("phone");
                break;
        }
        return Unit.INSTANCE;
    }
}
