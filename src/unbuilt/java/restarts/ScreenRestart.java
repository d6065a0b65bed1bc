package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.account.FindEmailByPhoneViewModel;
import app.account.SignupFormViewModel;
import app.account.verify.AccountVerifyScreensKt;
import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): R8's merged restart lambda of the two screens taking (view model,
 * three callbacks): 13 = CheckEmailOwnershipScreen, 14 = FindEmailByPhoneScreen; each re-runs with the same
 * arguments and the caller's changed bits with bit 0 forced.
 */
public final class ScreenRestart implements kotlin.jvm.functions.Function2 {
    public final Object viewModel;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int changed;
    public final int kind;

    public ScreenRestart(Object viewModel, Function0 first, Function0 second, Function0 third, int changed, int kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The second argument is not read.
        Composer composer = (Composer) composerArg;
        // The flags are computed once for both screens. Bit 0 forces the body to rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only 13 selects CheckEmailOwnershipScreen, and every other kind replays
        // FindEmailByPhoneScreen. The viewModel cast must match the screen chosen, or it throws.
        if (kind == 13) {
            AccountVerifyScreensKt.CheckEmailOwnershipScreen((SignupFormViewModel) viewModel, first, second, third, composer, flags);
        } else {
            AccountVerifyScreensKt.FindEmailByPhoneScreen((FindEmailByPhoneViewModel) viewModel, first, second, third, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
