package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.Switches: switchControl = material3 Switch(checked,
 * onCheckedChange, modifier, enabled, colors); R8 dropped thumbContent, interactionSource and the $default int, which
 * its one caller fixes at the modifier, thumbContent and interactionSource bits (2, 3, 6).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class Switches {
    private Switches() {}

    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed) {
        // Mask 76 (bits 2, 3, 6) always marks the modifier as defaulted, so the modifier argument
        // is ignored.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null,
                composer, changed, 76);
    }
}
