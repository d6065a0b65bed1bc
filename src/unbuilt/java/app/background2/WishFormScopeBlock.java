package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.forum.camera.WishComposeKt;
import app.welvevan.WishFormState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/forum/camera/WishComposeKt.WishFormFields hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class WishFormScopeBlock implements Function2 {
    /**
     * The fields are WishFormFields' arguments in call order. Several share a type, so a swap
     * compiles silently. The rerun sees later changes only through the captured objects
     * themselves.
     */
    public final WishFormState wishFormState;
    public final boolean z;
    public final int i;
    public final Function1 function1;
    public final Function1 function12;
    public final Function1 function13;
    public final Function0 function0;
    public final int changed;

    public WishFormScopeBlock(WishFormState wishFormState, boolean z, int i, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int changed) {
        this.wishFormState = wishFormState;
        this.z = z;
        this.i = i;
        this.function1 = function1;
        this.function12 = function12;
        this.function13 = function13;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        WishComposeKt.WishFormFields(wishFormState, z, i, function1, function12, function13, function0, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
