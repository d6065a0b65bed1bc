package app.forum.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/forum/camera/WishComposeKt.SubmitIndicator hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class BooleanAction implements Function2 {
    /**
     * z and z2 must stay in the order SubmitIndicator takes them. Both are boolean, so a swap
     * compiles.
     */
    public final boolean z;
    public final boolean z2;
    public final Function0 function0;
    public final int changed;

    public BooleanAction(boolean z, boolean z2, Function0 function0, int changed) {
        this.z = z;
        this.z2 = z2;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        WishComposeKt.SubmitIndicator(z, z2, function0, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
