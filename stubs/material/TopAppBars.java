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
 * Facade for the renamed compose holder material.TopAppBars: topAppBar = material3 TopAppBar(title, modifier,
 * navigationIcon, actions, expandedHeight, windowInsets, colors); R8 dropped scrollBehavior and the $default int,
 * which its one caller fixes at the modifier, expandedHeight and scrollBehavior bits (1, 4, 7).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class TopAppBars {
    private TopAppBars() {}

    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        // Mask 146 (bits 1, 4, 7) ignores the modifier and expandedHeight arguments, and
        // scrollBehavior is always null.
        MaterialCopies.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, 146);
    }
}
