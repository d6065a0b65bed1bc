package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/profile/ForumComposables.SubtitleText hands to endRestartGroup().updateScope (R8 gave it the
 * merged name ThemedSurface, kind 2, a class of another shape in this package).
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class SubtitleTextRestart implements Function2 {
    public final String str;
    public final boolean checked;
    public final long j;
    public final Function1 onSelectionChange;
    /**
     * These are the first call's changed bits; the restart's own argument is ignored.
     */
    public final int changed;

    public SubtitleTextRestart(String str, boolean checked, long j, Function1 onSelectionChange, int changed, int kind) {
        this.str = str;
        this.checked = checked;
        this.j = j;
        this.onSelectionChange = onSelectionChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        // Same arguments as the first call, with bit 0 forced on; for example, changed 2 becomes
        // 3.
        ForumComposables.SubtitleText(str, checked, j, onSelectionChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
