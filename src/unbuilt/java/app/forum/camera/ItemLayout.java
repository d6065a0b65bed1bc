package app.forum.camera;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/forum/camera/WishComposeKt.LabeledTextField hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does (its $default bits are passed on unchanged).
 */
public final class ItemLayout implements Function2 {
    /**
     * The fields follow LabeledTextField's parameter order. Four are String, so a swap among them
     * compiles silently.
     */
    public final String str;
    public final Function1 function1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final boolean z;
    public final Modifier modifier;
    public final Function2 function2;
    public final KeyboardOptions keyboardOptions;
    public final int i;
    public final int changed;
    /**
     * LabeledTextField's default mask. It is passed on untouched so that parameters omitted by the
     * caller stay defaulted on the rerun.
     */
    public final int defaults;

    public ItemLayout(String str, Function1 function1, String str2, String str3, String str4, boolean z, Modifier modifier, Function2 function2, KeyboardOptions keyboardOptions, int i, int changed, int defaults) {
        this.str = str;
        this.function1 = function1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.z = z;
        this.modifier = modifier;
        this.function2 = function2;
        this.keyboardOptions = keyboardOptions;
        this.i = i;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        WishComposeKt.LabeledTextField(str, function1, str2, str3, str4, z, modifier, function2, keyboardOptions, i, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
