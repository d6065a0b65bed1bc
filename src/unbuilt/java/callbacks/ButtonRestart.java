package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.account.ResetPasswordViewModel;
import app.account.verify.AccountVerifyScreensKt;
import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): R8's merged restart lambda: 22 = OptionButton(label, onClick,
 * modifier), 23 = PasswordResetRequestScreen(viewModel, onBack, modifier); each re-runs with the same
 * arguments and the caller's changed bits with bit 0 forced.
 */
public final class ButtonRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Function0 second;
    public final Modifier modifier;

    public ButtonRestart(int changed, int kind, Object first, Function0 second, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 23) {
            AccountVerifyScreensKt.PasswordResetRequestScreen((ResetPasswordViewModel) first, second, modifier, composer, flags);
        } else {
            AccountVerifyScreensKt.OptionButton((String) first, second, modifier, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
