package app.account.verify;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): the restart lambda of WhiteTextField; re-runs it with the resolved
 * arguments, the caller's changed bits with bit 0 forced and the same defaults mask.
 */
public final class WhiteTextFieldRestart implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String hint;
    public final int keyboardType;
    public final Modifier modifier;
    public final VisualTransformation visualTransformation;
    public final boolean enabled;
    public final Function2 trailingIcon;
    public final int changed;
    public final int defaults;

    public WhiteTextFieldRestart(String value, Function1 onValueChange, String hint, int keyboardType, Modifier modifier, VisualTransformation visualTransformation, boolean enabled, Function2 trailingIcon, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.keyboardType = keyboardType;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        AccountVerifyScreensKt.WhiteTextField(value, onValueChange, hint, keyboardType, modifier, visualTransformation, enabled, trailingIcon,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
