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
 * Facade for the renamed compose holder material.CardsAndButtons (a copy of the f1.u_2 material3 holder under
 * per-file names): card = Card(onClick, ...) (see DividerComposables.clickableCard), cardColors = CardDefaults.cardColors
 * (f1.u_2.r), cardElevation = CardDefaults.cardElevation (f1.u_2.s), textButton = IconButton by its shape (f1.u_2.h).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class CardsAndButtons {
    private CardsAndButtons() {}

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, Function3 content, Composer composer, int changed) {
        app.background2.DividerComposables.clickableCard(onClick, modifier, enabled, shape, colors, elevation, content,
                composer, changed);
    }

    public static CardColors cardColors(long containerColor, Composer composer) {
        return f1.u_2.r(containerColor, composer);
    }

    public static CardElevation cardElevation(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
