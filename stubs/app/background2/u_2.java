package app.background2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged material3 holder app.background2.u_2, the same holder as f1.u_2 (another
 * copy of it, the same members with the same shapes at every call site): each member hands on to
 * {@link f1.u_2}, where the real material3 call of each is named.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 {
    private u_2() {}

    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void q(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        f1.u_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void f(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        f1.u_2.f(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void l(int selectedTabIndex, Modifier modifier, Object scrollState, long containerColor,
            long contentColor, float edgePadding, Function3 indicator, Function2 divider, float minTabWidth,
            Function2 tabs, Composer composer, int changed, int defaults) {
        f1.u_2.l(selectedTabIndex, modifier, scrollState, containerColor, contentColor, edgePadding, indicator, divider, minTabWidth, tabs, composer, changed, defaults);
    }

    public static void m(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        f1.u_2.m(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed, defaults);
    }

    public static CardColors r(long containerColor, Composer composer) {
        return f1.u_2.r(containerColor, composer);
    }

    public static CardColors v(long containerColor, Composer composer) {
        return f1.u_2.v(containerColor, composer);
    }

    public static RadioButtonColors u(long selectedColor, long unselectedColor, Composer composer, int defaults) {
        return f1.u_2.u(selectedColor, unselectedColor, composer, defaults);
    }

    public static CardElevation s(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }

    public static CardElevation w(int defaults, float defaultElevation) {
        return f1.u_2.w(defaults, defaultElevation);
    }
}
