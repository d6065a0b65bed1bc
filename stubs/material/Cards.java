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
 * Facade for the renamed compose holder material.Cards: the 8-argument card = Card (f1.u_2.d), the 7-argument card =
 * ElevatedCard (f1.u_2.f), colors = CardDefaults.cardColors (f1.u_2.r), elevation = CardDefaults.cardElevation (f1.u_2.s).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class Cards {
    private Cards() {}

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        f1.u_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        f1.u_2.f(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static CardColors colors(long containerColor, Composer composer) {
        return f1.u_2.r(containerColor, composer);
    }

    public static CardElevation elevation(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }
}
