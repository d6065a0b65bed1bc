package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.account.verify.AccountVerifyScreensKt;
import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): R8's merged restart lambda; kind 1, its only use, re-runs
 * AccountRecallPrompt(onBack, modifier) with the caller's changed bits with bit 0 forced.
 */
public final class ScreenRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Function0 onBack;
    public final Modifier modifier;

    public ScreenRestartLambda(int changed, int kind, Function0 onBack, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        AccountVerifyScreensKt.AccountRecallPrompt(onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
