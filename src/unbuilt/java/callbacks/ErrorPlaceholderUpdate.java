package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.forum.ui2.MessageComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its caller: the restart block that
 * MessageComposeKt.ErrorPlaceholder hands to endRestartGroup; no first-commit file holds it. On
 * recomposition it calls ErrorPlaceholder again with the same arguments and the caller's changed
 * flags marked as forced. Stays beside its caller until MessageComposeKt is built.
 */
public final class ErrorPlaceholderUpdate implements Function2<Composer, Integer, Unit> {
    private final int errorType;
    private final int changed;
    private final String errorText;
    private final boolean isBlack;

    public ErrorPlaceholderUpdate(int errorType, int changed, String errorText, boolean isBlack) {
        this.errorType = errorType;
        this.changed = changed;
        this.errorText = errorText;
        this.isBlack = isBlack;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Argument order differs from the constructor: text, then type. Setting the low bit of
        // changed marks the restarted call as forced, so it recomposes rather than being skipped.
        MessageComposeKt.ErrorPlaceholder(errorText, errorType, isBlack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
