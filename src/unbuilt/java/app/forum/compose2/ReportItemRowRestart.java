package app.forum.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.valnolio.android.forum.bean.ReportItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/forum/compose2/ReportScreen.ReportItemRow hands to endRestartGroup().updateScope (the decompiled
 * line named the unrelated Function0 app.gesture.ExcludeTagCallback). A restart re-runs the composable
 * with the same arguments and the caller's changed bits with the force bit set.
 */
public final class ReportItemRowRestart implements Function2 {
    public final ReportItem item;
    public final Function0 onClick;
    public final int changed;

    public ReportItemRowRestart(ReportItem item, Function0 onClick, int changed) {
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        // OR-ing 1 marks the call as forced. For example, stored flags 0b100 become 0b101, so
        // ReportItemRow re-runs with the same item and onClick.
        ReportScreen.ReportItemRow(item, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
