package material;

import androidx.compose.runtime.Composer;

import app.profile.ForumComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: an R8-merged (Composer, changed) lambda no first-commit file
 * holds. Kind 1, the only kind any file builds, is the restart block of
 * app.profile.ForumComposables.UserInfoHeader: it replays the call with the same argument and the
 * caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class ComposeRestartLambda implements Function2 {
    public final Function0 onBackClick;
    public final int changed;
    public final int kind;

    public ComposeRestartLambda(Function0 onBackClick, int changed, int kind) {
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The replay passes the captured onBackClick, so a restart keeps the same back handler.
        // Bit 0 forces the body to run.
        ForumComposables.UserInfoHeader(this.onBackClick, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
