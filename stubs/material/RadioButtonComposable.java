package material;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose holder material.RadioButtonComposable: render is R8's copy of material3
 * RadioButton(selected, onClick, modifier, enabled, colors) with the interactionSource slot dropped; it is put
 * back as null (slot 5, which the callers' $default already marks as defaulted) and the caller's ints are passed
 * through.
 */
public final class RadioButtonComposable {
    private RadioButtonComposable() {}

    public static void render(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, defaults);
    }
}
