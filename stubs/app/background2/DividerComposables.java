/*
 * Sends each material3 entry point, under the several names its callers use, to one member of
 * f1.u_2 picked by the call's argument shape. The exceptions are clickableCard, which calls
 * material3 Card directly, and switchColors, which goes through the Kotlin switchColors in
 * DividerMaterial with $changed 0.
 */
package app.background2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged material3 holder app.background2.DividerComposables: another copy of the
 * f1.u_2 holder whose members the renamer named per file, so one real call answers to several names here and a
 * name may stand for two calls of different shapes (overloads). Each member hands on to {@link f1.u_2}, where the
 * real material3 call is named, by the shape of its call sites:
 * alertDialog / AlertDialog / dialog = a (AlertDialog); FilledButton, and the 11-argument button / Button = b
 * (Button); the 10-argument button / Button / ConfirmDialog / dividerWithContent / textButton = q (TextButton);
 * iconButton / IconButton / surface / sheet, the 9-argument textButton / divider / Divider = h (IconButton);
 * the 6-argument divider (and the 5-argument Divider, its $default dropped) / Divider / g / horizontalDivider / HorizontalDivider = g (HorizontalDivider);
 * the 8-argument card / divider = d (Card); the 7-argument card and f = f (ElevatedCard); clickableCard =
 * Card(onClick, ...) with border and interactionSource dropped and its $default int fixed by R8;
 * cardColors / v = v (elevatedCardColors), containerColors / dividerColor = r (cardColors);
 * cardElevation / w = w (elevatedCardElevation), cardShape / dividerStyle / shadow = s (cardElevation);
 * TabRow = l (PrimaryScrollableTabRow); radioColors = u (RadioButtonDefaults.colors);
 * switchColors = SwitchDefaults.colors(checkedTrackColor = ..).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DividerComposables {
    private DividerComposables() {}

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }

    public static void dialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }

    public static void FilledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void ConfirmDialog(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void dividerWithContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        f1.u_2.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void sheet(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void divider(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The 9-argument Divider (ThemedSurface) = h (IconButton), like the 9-argument divider. */
    public static void Divider(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        f1.u_2.g(modifier, thickness, color, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        f1.u_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        f1.u_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        f1.u_2.f(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static void f(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        f1.u_2.f(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static CardColors cardColors(long containerColor, Composer composer) {
        return f1.u_2.v(containerColor, composer);
    }

    public static CardColors v(long containerColor, Composer composer) {
        return f1.u_2.v(containerColor, composer);
    }

    public static CardColors containerColors(long containerColor, Composer composer) {
        return f1.u_2.r(containerColor, composer);
    }

    public static CardColors dividerColor(long containerColor, Composer composer) {
        return f1.u_2.r(containerColor, composer);
    }

    public static CardElevation cardElevation(int defaults, float defaultElevation) {
        return f1.u_2.w(defaults, defaultElevation);
    }

    public static CardElevation w(int defaults, float defaultElevation) {
        return f1.u_2.w(defaults, defaultElevation);
    }

    public static CardElevation cardShape(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }

    public static CardElevation dividerStyle(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }

    public static CardElevation shadow(int defaults, float defaultElevation) {
        return f1.u_2.s(defaults, defaultElevation);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, content): R8 fixed its $default int at the
     * enabled, shape, border and interactionSource bits (2, 3, 6, 7), the only values its one caller leaves out. */
    /** The 5-argument Divider: HorizontalDivider with its $default int dropped by R8 (every caller passes all three). */
    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        f1.u_2.g(modifier, thickness, color, composer, changed, 0);
    }

    public static void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            CardColors colors, CardElevation elevation, Function3 content, Composer composer, int changed) {
        // The default mask 204 sets Card's default bits for enabled (2), shape (3), border (6) and
        // interactionSource (7). Material3 then replaces all four with its own defaults, so unlike
        // a direct Card call, the enabled and shape given here never take effect; the nulls passed
        // for border and interactionSource are replaced the same way.
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, 204);
    }

    public static void TabRow(int selectedTabIndex, Modifier modifier, Object scrollState, long containerColor,
            long contentColor, float edgePadding, Function3 indicator, Function2 divider, float minTabWidth,
            Function2 tabs, Composer composer, int changed, int defaults) {
        f1.u_2.l(selectedTabIndex, modifier, scrollState, containerColor, contentColor, edgePadding, indicator,
                divider, minTabWidth, tabs, composer, changed, defaults);
    }

    public static RadioButtonColors radioColors(long selectedColor, long unselectedColor, Composer composer,
            int defaults) {
        return f1.u_2.u(selectedColor, unselectedColor, composer, defaults);
    }

    public static SwitchColors switchColors(long checkedTrackColor, Composer composer) {
        return DividerMaterial.switchColors(checkedTrackColor, composer, 0);
    }
}
