package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.account.verify.AccountVerifyScreensKt;
import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): the restart lambda of ToggleActionButton; re-runs it with the same
 * arguments and the caller's changed bits with bit 0 forced.
 */
public final class ToggleButtonRestart implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onToggle;
    public final boolean messageActive;
    public final Modifier modifier;
    public final int changed;

    public ToggleButtonRestart(String label, boolean enabled, Function0 onToggle, boolean messageActive, Modifier modifier, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.messageActive = messageActive;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The second argument is not read. Only the captured changed bits are passed on.
        Composer composer = (Composer) composerArg;
        // Each captured field goes back in its original position, so the replay matches the first
        // call. Bit 0 forces the body to run even when the arguments compare equal.
        AccountVerifyScreensKt.ToggleActionButton(label, enabled, onToggle, messageActive, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
