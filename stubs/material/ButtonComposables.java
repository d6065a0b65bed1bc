package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder material.ButtonComposables: R8's copies of material3 buttons,
 * the same shapes as f1.u_2's: textButton = TextButton (f1.u_2.q), iconButton = IconButton (f1.u_2.h).
 */
public final class ButtonComposables {
    private ButtonComposables() {}

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
