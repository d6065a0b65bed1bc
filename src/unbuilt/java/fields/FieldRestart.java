package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import app.account.verify.AccountVerifyScreensKt;
import kotlin.jvm.functions.Function1;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): the restart lambda of UnderlinedTextField; re-runs it with the same
 * arguments and the caller's changed bits with bit 0 forced.
 */
public final class FieldRestart implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String hint;
    public final KeyboardOptions keyboardOptions;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public FieldRestart(String value, Function1 onValueChange, String hint, KeyboardOptions keyboardOptions, boolean enabled, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        AccountVerifyScreensKt.UnderlinedTextField(value, onValueChange, hint, keyboardOptions, enabled, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
