package dialogs;

import androidx.compose.runtime.Composer;

import app.profile.ForumComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: the restart block of app.profile.ForumComposables.SearchBar (the
 * input dialog), which hands it to endRestartGroup().updateScope with the call's arguments and its
 * original flags; no first-commit file holds it. Like every restart block it replays the call with
 * the same arguments and the caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class InputDialogRestart implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final boolean enabled;
    public final int changed;

    public InputDialogRestart(Function0 onDismiss, Function1 onConfirm, boolean enabled, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The composer argument is cast without a check. The replay passes the three stored
        // arguments unchanged.
        ForumComposables.SearchBar(this.onDismiss, this.onConfirm, this.enabled, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
