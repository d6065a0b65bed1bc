/*
 * Dispatches a Composer and an Integer to one of four button composables chosen by kind, passing
 * the same tag, enabled flag, onDismiss and modifier in each case. The incoming Integer is only
 * null-checked, and each branch passes its own fixed constant through j1.s_2.C in its place.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import app.account.verify.AccountVerifyScreensKt;

// Re-invokes the row composable selected by kind with the captured arguments.
public final class ContentDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always draws the same
     * composable.
     */
    public final int kind;
    public final String tag;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The first argument is not stored.
     */
    public ContentDispatcher(int unused, int kind, String tag, Function0 onDismiss, Modifier modifier, boolean enabled) {
        this.kind = kind;
        this.tag = tag;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to a Composer, so any other first argument throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is dropped after its null check. The constant given here is 49, then 1 for
                // kinds 1 and 2, and 3073 for the default.
                int changed = j1.s_2.C(49);
                SettingsScreenKt2.l(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(1);
                AccountVerifyScreensKt.PlainButton(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(1);
                AccountVerifyScreensKt.CompactButton(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            // Any kind other than 0, 1 or 2 renders the option row.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(3073);
                AccountVerifyScreensKt.ActionButton(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
        }
        // Every kind ends here with Unit, because no branch returns early.
        return kotlin.Unit.INSTANCE;
    }
}
