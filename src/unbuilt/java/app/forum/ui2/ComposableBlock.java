package app.forum.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valnolio.android.forum.bean.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its callers: an R8-merged (Composer, changed) lambda.
 * The (user, dividerColor, nameColor, onProfileClick, onSendMessage, changed) form is
 * MessageComposeKt.UserProfileHeader's restart scope: it calls UserProfileHeader again with the
 * same arguments and the caller's changed bits | 1.
 * Kind 2 (PostActionsContent's tab-row content over the category and selection states) is left out:
 * no file shows its body, so it draws nothing.
 */
public final class ComposableBlock implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long firstColor;
    public final long secondColor;
    public final int changed;

    /**
     * This is the profile-header form. kind is fixed at -1, the only value invoke acts on. Note
     * that the colors come second in the arguments but are stored after the callbacks.
     */
    public ComposableBlock(Object user, long dividerColor, long nameColor, Object onProfileClick, Object onSendMessage, int changed) {
        this.kind = -1;
        this.first = user;
        this.firstColor = dividerColor;
        this.secondColor = nameColor;
        this.second = onProfileClick;
        this.third = onSendMessage;
        this.changed = changed;
    }

    /**
     * This is the kind form. changed is always 0, and invoke draws nothing for any kind other than
     * -1.
     */
    public ComposableBlock(Object first, Object second, Object third, long firstColor, long secondColor, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // The runtime's changed argument is never read; the flags come from the stored changed
        // value.
        if (this.kind == -1) {
            // OR-ing 1 forces the re-run. For example, stored flags 0x10 become 0x11, and
            // UserProfileHeader runs with the same user, colors and callbacks.
            MessageComposeKt.UserProfileHeader((User) this.first, this.firstColor, this.secondColor, (Function0) this.second,
                    (Function0) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
