package app.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: the restart block of SettingsScreenKt.SettingsButton (the text
 * input dialog), which hands it to endRestartGroup().updateScope with the call's arguments and
 * its original changed flags; no first-commit file holds it. Like every restart block it replays
 * the call with the same arguments and the caller's flags with the force bit set
 * (updateChangedFlags(changed | 1)).
 */
public final class ItemCallback implements Function2 {
    public final String text;
    /**
     * The four colors are packed longs passed through unchanged. The order hint, title, subtitle,
     * background must match SettingsButton's parameters; since all are long, a swap compiles
     * without error.
     */
    public final long hintColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long backgroundColor;
    /**
     * The callbacks keep the same order as in the first call: text change, confirm, dismiss.
     */
    public final Function1 onTextChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * These are the flags of the first call; the value passed to invoke is not used.
     */
    public final int changed;

    public ItemCallback(String text, long hintColor, long titleColor, long subtitleColor, long backgroundColor,
            Function1 onTextChange, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.text = text;
        this.hintColor = hintColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.backgroundColor = backgroundColor;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Same arguments as the first call, with the force bit added; for example, changed 8
        // becomes 9 before updateChangedFlags.
        SettingsScreenKt.SettingsButton(this.text, this.hintColor, this.titleColor, this.subtitleColor,
                this.backgroundColor, this.onTextChange, this.onConfirm, this.onDismiss, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
