package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.login.LoginViewModel;
import app.phone.code.PhoneVerifyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller app/phone/code/PhoneVerifyScreens: the
 * restart lambda that showSendFailDialog stores in its recompose scope (kind 6, the only kind any
 * file builds). It holds the same arguments and the caller's changed flags and calls
 * showSendFailDialog again with them, with bit 0 set (updateChangedFlags(changed | 1)) as every
 * restart lambda does. Stays in src/unbuilt/java beside its caller.
 */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    public final LoginViewModel viewModel;
    public final boolean showErrors;
    public final Function0 onBack;
    public final Function0 onComplete;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(LoginViewModel viewModel, boolean showErrors, Function0 onBack, Function0 onComplete,
            int changed, int kind) {
        this.viewModel = viewModel;
        this.showErrors = showErrors;
        this.onBack = onBack;
        this.onComplete = onComplete;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * invoke does not branch on kind.
     */
    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // All four captured arguments go back unchanged, so the dialog is redrawn for the same
        // view model and callbacks. The incoming int is not read.
        PhoneVerifyScreens.showSendFailDialog(this.viewModel, this.showErrors, this.onBack, this.onComplete, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
