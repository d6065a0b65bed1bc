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
 * Facade for the renamed compose holder material.IconComposable: icon = material3 Icon(imageVector or painter,
 * contentDescription, modifier, tint) (app.background2.IconComposable).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class IconComposable {
    private IconComposable() {}

    public static void icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription,
            Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        app.background2.IconComposable.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        app.background2.IconComposable.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
