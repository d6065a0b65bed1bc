package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/settings/SettingsScreenKt.ToggleDialog hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class ToggleDialogCallback implements Function2 {
    public final boolean checked;
    /**
     * The three colours are held as long values and passed back unchanged on restart.
     */
    public final long titleColor;
    public final long subtitleColor;
    public final long backgroundColor;
    public final Function1 onCheckedChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public ToggleDialogCallback(boolean checked, long titleColor, long subtitleColor, long backgroundColor, Function1 onCheckedChange, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.checked = checked;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.backgroundColor = backgroundColor;
        this.onCheckedChange = onCheckedChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * The runtime's changed argument is unboxed and not used. The captured bits with bit 0 set
     * make ToggleDialog run its body instead of skipping. The argument order must match
     * ToggleDialog's: checked, the three colours, then the three callbacks.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        SettingsScreenKt.ToggleDialog(checked, titleColor, subtitleColor, backgroundColor, onCheckedChange, onConfirm, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
