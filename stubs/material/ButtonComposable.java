package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder material.ButtonComposable: {@code button(...)} is R8's copy
 * of material3 {@code Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content)}. R8 dropped border and interactionSource, which every call leaves at their
 * defaults (bits 6 and 8 of the callers' {@code $default = 356}), so they go back as null; the caller's
 * {@code $changed}/{@code $default} count the real 10 slots and pass straight through.
 */
public final class ButtonComposable {
    private ButtonComposable() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, PaddingValues contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, (ButtonElevation) elevation, (BorderStroke) null,
                contentPadding, null, content, composer, changed, defaults);
    }
}
