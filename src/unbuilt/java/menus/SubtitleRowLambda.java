package menus;

import androidx.compose.runtime.Composer;

import app.profile.ForumComposables;
import app.profile2.PhotoEventBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: an R8-merged (Composer, changed) lambda no first-commit file
 * holds, written from its callers in app.profile.ForumComposables. Kind 5 is the restart block of
 * labeledText(str, str2, color) and kind 6 the restart block of TitledText(photoEventBean, color,
 * onAction): each replays its call with the same arguments and the caller's flags with the force
 * bit set (updateChangedFlags(changed | 1)). Kind 4 (DetailScaffold's dialog text, built from
 * onConfirm, onDismiss and the title colour) is left out: no file shows its body.
 */
public final class SubtitleRowLambda implements Function2 {
    /**
     * first and second hold different types per kind: two Strings for kind 5, the bean and
     * onAction for kind 6. invoke casts them by kind, so a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final long color;
    public final int changed;
    public final int kind;

    // kind 6
    public SubtitleRowLambda(PhotoEventBean photoEventBean, long color, Function0 onAction, int changed, int kind) {
        this.first = photoEventBean;
        this.second = onAction;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    // kind 5
    public SubtitleRowLambda(String str, String str2, long color, int changed, int kind) {
        this.first = str;
        this.second = str2;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The flags are computed once, so both branches get the same forced bits.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind but 5 replays TitledText.
        switch (this.kind) {
            case 5:
                ForumComposables.labeledText((String) this.first, (String) this.second, this.color, (Composer) composer, flags);
                break;
            default:
                ForumComposables.TitledText((PhotoEventBean) this.first, this.color, (Function0) this.second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
