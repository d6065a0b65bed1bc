/*
 * Adapts a stored set of settings values and callbacks into a two-argument composable call. It
 * forwards them unchanged to `SettingsScreenKt.ToggleDialog`, using change flags computed from a
 * fixed value.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class PageContent implements Function2 {
    public final boolean loggedIn;
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final Function1 onAction;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * The trailing `mask` argument is not stored.
     */
    public PageContent(boolean loggedIn, long primaryColor, long secondaryColor, long accentColor, Function1 onAction, Function0 onClick, Function0 onLongClick, int mask) {
        this.loggedIn = loggedIn;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Flags for `ToggleDialog` come from a constant, so they never reflect the caller's flags.
        int changed = ComposeStates.updateChangedFlags(1597441);
        SettingsScreenKt.ToggleDialog(this.loggedIn, this.primaryColor, this.secondaryColor, this.accentColor, this.onAction, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
