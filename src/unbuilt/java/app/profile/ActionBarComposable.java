/*
 * Wraps chip settings as a composable Function2. The constructor stores the flags, click handler
 * and modifier, and invoke forwards them with the composer to ForumComposables.SelectableChip.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

/**
 * variant is never read. invoke also ignores changedArg and passes the value from
 * ComposeStates.currentKey(1) to SelectableChip.
 */
public final class ActionBarComposable implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Modifier modifier;

    public ActionBarComposable(boolean enabled, boolean visible, Function0 onClick, Modifier modifier, int variant) {
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast needs a Composer as the first argument; any other type throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        int changed = ComposeStates.currentKey(1);
        ForumComposables.SelectableChip(this.enabled, this.visible, this.onClick, this.modifier, composer, changed);
        // Unit.INSTANCE fills Function2's Object return type.
        return Unit.INSTANCE;
    }
}
