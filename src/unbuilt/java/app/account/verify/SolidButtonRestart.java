package app.account.verify;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): the restart lambda of SolidButton (kind 0, its only use); re-runs it
 * with the same arguments and the caller's changed bits with bit 0 forced.
 */
public final class SolidButtonRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public SolidButtonRestart(int changed, int kind, String label, Function0 onClick, Modifier modifier, boolean enabled) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        AccountVerifyScreensKt.SolidButton(label, enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
