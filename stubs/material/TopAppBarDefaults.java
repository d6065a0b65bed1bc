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
 * Facade for the renamed compose holder material.TopAppBarDefaults: colors = TopAppBarDefaults.topAppBarColors
 * (containerColor, titleContentColor) (the two colours its caller passes, by its default bits); pinnedScrollBehavior
 * = TopAppBarDefaults.pinnedScrollBehavior() (R8 dropped its ints).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class TopAppBarDefaults {
    private TopAppBarDefaults() {}

    // The caller's defaults mask is ignored and 0 is passed on, whereas a real Compose default
    // mask marks which colours fall back to theme defaults.
    public static TopAppBarColors colors(long containerColor, long titleContentColor, Composer composer, int defaults) {
        return MaterialCopies.topAppBarColors(containerColor, titleContentColor, composer, 0);
    }

    public static TopAppBarScrollBehavior pinnedScrollBehavior(Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
    }
}
