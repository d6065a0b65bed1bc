package material;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.account.LoginScreenKt;

/**
 * Gap of the project's own: an R8-merged (Composer, changed) lambda no first-commit file
 * holds. Kind 3, the only kind any file builds, is the restart block of
 * ui.account.LoginScreenKt.BackButton: it replays the call with the same argument and the
 * caller's flags with the force bit set (updateChangedFlags(flags | 1)).
 */
public final class IconButtonLambda implements Function2 {
    public final Function0 onClick;
    public final int flags;
    public final int kind;

    public IconButtonLambda(Function0 onClick, int flags, int kind) {
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // BackButton is replayed with the captured onClick, so the click handler survives a
        // restart. flags | 1 forces the body to run.
        LoginScreenKt.BackButton(this.onClick, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
