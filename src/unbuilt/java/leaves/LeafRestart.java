package leaves;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.forum.helper.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap: the restart block that ViewFinder.renderPlaceholder (Glance's IgnoreResult, R8-inlined) hands to
 * endRestartGroup; no first-commit file holds it. On recomposition it calls renderPlaceholder again
 * with the caller's changed flags marked as forced, as IgnoreResult's own restart block does. Stays
 * beside its caller until ViewFinder is built.
 */
public final class LeafRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;

    public LeafRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the changed bits are captured, because renderPlaceholder takes no other argument.
        // Bit 0 makes the replay run rather than skip.
        ViewFinder.renderPlaceholder(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
