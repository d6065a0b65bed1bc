/*
 * Composable button content for dialogs, chosen by kind. Kind 0 draws a DividerComposables.Button
 * whose label comes from OfflineButtonContent built with colorArg. Any other kind draws a
 * FilledButton with colors derived from colorArg and the theme content color, and a shared label
 * lambda from ForumComposables. Both branches use onClick as the click handler and pass the
 * negation of dismissible as the third argument. Each call first checks the changed mask and skips
 * to the group end when nothing needs to run.
 */
package app.profile;

import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import graphics.AppTheme;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.ButtonColors;
import material.ButtonStyles;
import app.background2.DividerComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * The kind field fixes the branch once at construction. Value 0 draws the plain button and every
 * other value draws the filled button.
 */
public final class ButtonDialogComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final boolean dismissible;
    public final long colorArg;

    /**
     * kind is taken from the caller as given, so any value other than 0 yields the filled variant.
     */
    public ButtonDialogComposable(Function0 onClick, boolean dismissible, long colorArg, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.dismissible = dismissible;
        this.colorArg = colorArg;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean dismissible = this.dismissible;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The skip test is the same in both branches: when the low two bits of the mask
                // equal 2, the caller reported no changed inputs and shouldExecute may skip the
                // body.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(shouldRun, intValue & 1)) {
                    // The label lambda is remembered under a fixed key, so this call site reuses
                    // one lambda instance across recompositions. OfflineButtonContent receives
                    // colorArg and variant 13.
                    ComposableLambda content = ComposableLambdas.remember(1265334111, new OfflineButtonContent(this.colorArg, 13), c);
                    DividerComposables.Button(this.onClick, null, !dismissible, null, null, null, content, c, 805306368, 506);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean shouldRun2 = (intValue2 & 3) != 2;
                ComposerImpl c2 = (ComposerImpl) composer2;
                if (c2.shouldExecute(shouldRun2, intValue2 & 1)) {
                    PaddingValues contentPadding = ButtonStyles.CONTENT_PADDING;
                    long contentColor = AppTheme.CONTENT_COLOR;
                    // colorArg is the first color and AppTheme.CONTENT_COLOR the second. The two
                    // 0L values leave the remaining colors unset.
                    ButtonColors colors = ButtonStyles.buttonColors(this.colorArg, contentColor, 0L, 0L, c2, 12);
                    ComposableLambda buttonContent = ForumComposables.buttonContent;
                    // Unlike kind 0, the label here is not built per call; the static
                    // ForumComposables.buttonContent lambda is passed, so colorArg only affects
                    // the button colors.
                    DividerComposables.FilledButton(this.onClick, null, !dismissible, null, colors, null, null, buttonContent, c2, 805306368, 490);
                } else {
                    c2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
