/*
 * Stores the arguments of a composable call so Compose can run it again. invoke rebuilds the flags
 * from the captured bits and dispatches on kind, and all three targets take the same four
 * arguments in the same order.
 */
package app.account.verify;

import app.activation.ActivationComposables;
import app.qrcode.QrCodeComposables;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * ScreenLambda — restart lambda that calls one of the screen composables again
 * with the captured arguments.
 *
 * <p>kind values:
 *   0     → AccountVerifyScreensKt.SolidButton
 *   1     → ActivationComposables.showVerificationStatus
 *   other → QrCodeComposables.optionRow
 */
public final class ScreenLambda implements Function2 {

    public final int     kind;
    public final String  label;
    public final boolean enabled;
    public final Function0 options;
    /**
     * Despite its name this is a Modifier, passed as the fourth argument to each target.
     */
    public final Modifier    composer;
    public final int    changedBits;

    /**
     * Constructor argument order differs from field order: changedBits comes first and enabled
     * comes last.
     */
    public ScreenLambda(int changedBits, int kind, String label,
                 Function0 options, Modifier composer, boolean enabled) {
        this.kind        = kind;
        this.label       = label;
        this.enabled     = enabled;
        this.options     = options;
        this.composer    = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer comp = (Composer) $composer;
        ((Integer) $changed).intValue();

        // The incoming $changed value is read but not used; the flags come from changedBits with
        // bit 0 set, passed through s_2.C.
        int changed1 = s_2.C(changedBits | 1);

        switch (kind) {
            case 0:  AccountVerifyScreensKt.SolidButton(label, enabled, options, composer, comp, changed1);
                break;
            case 1:  ActivationComposables.showVerificationStatus(label, enabled, options, composer, comp, changed1);
                break;
            default: QrCodeComposables.optionRow(label, enabled, options, composer, comp, changed1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
