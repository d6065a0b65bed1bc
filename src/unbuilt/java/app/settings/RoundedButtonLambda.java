package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/settings/SettingsScreenKt2.l (the rounded label button) hands to endRestartGroup().updateScope (kind 0, the only kind any file constructs).
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class RoundedButtonLambda implements Function2 {
    /**
     * The caller's changed bits from its first call. Each restart passes them back with bit 0 set.
     */
    public final int changed;
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean filled;

    public RoundedButtonLambda(int changed, int kind, String label, Function0 onClick, Modifier modifier, boolean filled) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.filled = filled;
    }

    /**
     * The runtime's changed argument is unboxed and not used; the captured bits are used instead.
     * The arguments go back in the order l takes them: label, filled, onClick, modifier.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        SettingsScreenKt2.l(label, filled, onClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
