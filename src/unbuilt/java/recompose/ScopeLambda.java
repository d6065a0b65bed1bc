package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import account.ChangeEmailViewModel;
import app.account.edit.AccountEditScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap class written from its caller (AccountEditScreens.changeEmailScreen): R8's merged restart lambda
 * for a composable taking (view model, callback). Kind 20, its only use, re-runs changeEmailScreen with
 * the same view model and onBack and the caller's changed bits with bit 0 forced.
 */
public final class ScopeLambda implements Function2 {
    public final Object viewModel;
    public final Object callback;
    public final int changed;
    public final int kind;

    public ScopeLambda(Object viewModel, Object callback, int changed, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // Bit 0 forces changeEmailScreen to rerun instead of skipping. The other bits are the
        // caller's.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The casts assume kind 20's capture order: view model first, then onBack. kind itself is
        // not read.
        AccountEditScreens.changeEmailScreen((ChangeEmailViewModel) viewModel, (Function0) callback, (Composer) composerArg, flags);
        return kotlin.Unit.INSTANCE;
    }
}
