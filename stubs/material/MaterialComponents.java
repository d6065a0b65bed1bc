package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.MaterialComponents, a copy of the f1.u_2 material3 holder under
 * per-file names: alertDialog = AlertDialog (f1.u_2.a), button = Button (f1.u_2.b), tabRow = PrimaryScrollableTabRow
 * (f1.u_2.l).
 */
@SuppressWarnings("rawtypes")
public final class MaterialComponents {
    private MaterialComponents() {}

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void tabRow(int selectedTabIndex, Modifier modifier, Object scrollState, long containerColor,
            long contentColor, float edgePadding, Function3 indicator, Function2 divider, float minTabWidth,
            Function2 tabs, Composer composer, int changed, int defaults) {
        f1.u_2.l(selectedTabIndex, modifier, scrollState, containerColor, contentColor, edgePadding, indicator,
                divider, minTabWidth, tabs, composer, changed, defaults);
    }
}
