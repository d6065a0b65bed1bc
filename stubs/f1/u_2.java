package f1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.lang.reflect.Constructor;

/**
 * Facade for the renamed R8-merged material3 holder f1.u_2. R8 dropped from its copies the parameters every
 * call left at their default, while the callers' $changed/$default ints still count the real slots; each member
 * hands on to the real call with the dropped slots put back as null (their default bits are already set by the
 * callers). Members (worked out from all call sites):
 * a = AlertDialog (icon dropped); b = Button; q = TextButton (both with two of elevation/border/contentPadding/
 * interactionSource dropped); h = IconButton (shape dropped); d = Card (border dropped); f = ElevatedCard (R8
 * dropped the $default int, always 0); g = HorizontalDivider; l = PrimaryScrollableTabRow; m = PrimaryTabRow;
 * r / v = CardDefaults.cardColors / elevatedCardColors(containerColor) (R8 dropped $changed);
 * s / w = CardDefaults.cardElevation / elevatedCardElevation(defaultElevation) (R8 dropped the composer, which
 * their bodies only used for tracing, so the real default elevations of the other states are read here);
 * u = RadioButtonDefaults.colors(selectedColor, unselectedColor) with the two disabled colours dropped.
 * The mangled ones go through the Kotlin copies in {@link U2Material}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 {
    private u_2() {}

    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        U2Material.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, null, null, content, composer, changed, defaults);
    }

    public static void q(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors,
                (androidx.compose.material3.ButtonElevation) elevation, null, null, null, content, composer, changed,
                defaults);
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, null, content,
                composer, changed, defaults);
    }

    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    public static void f(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        CardKt.ElevatedCard(modifier, shape, colors, elevation, content, composer, changed, 0);
    }

    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        U2Material.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void l(int selectedTabIndex, Modifier modifier, Object scrollState, long containerColor,
            long contentColor, float edgePadding, Function3 indicator, Function2 divider, float minTabWidth,
            Function2 tabs, Composer composer, int changed, int defaults) {
        U2Material.primaryScrollableTabRow(selectedTabIndex, modifier,
                (androidx.compose.foundation.ScrollState) scrollState, containerColor, contentColor, edgePadding,
                indicator, divider, minTabWidth, tabs, composer, changed, defaults);
    }

    public static void m(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        U2Material.primaryTabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs,
                composer, changed, defaults);
    }

    public static CardColors r(long containerColor, Composer composer) {
        return U2Material.cardColors(containerColor, composer, 0);
    }

    public static CardColors v(long containerColor, Composer composer) {
        return U2Material.elevatedCardColors(containerColor, composer, 0);
    }

    public static RadioButtonColors u(long selectedColor, long unselectedColor, Composer composer, int defaults) {
        return U2Material.radioColors(selectedColor, unselectedColor, 0L, 0L, composer, 0, defaults);
    }

    public static CardElevation s(int defaults, float defaultElevation) {
        return elevation("androidx.compose.material3.tokens.FilledCardTokens", defaults, defaultElevation);
    }

    public static CardElevation w(int defaults, float defaultElevation) {
        return elevation("androidx.compose.material3.tokens.ElevatedCardTokens", defaults, defaultElevation);
    }

    /**
     * What CardDefaults.cardElevation / elevatedCardElevation build: a CardElevation of the given default
     * elevation (unless its default bit 1 is set) and the tokens' elevations for the other states. The tokens
     * and the constructor are internal to material3, so they are reached by reflection.
     */
    private static CardElevation elevation(String tokensClass, int defaults, float defaultElevation) {
        // CardDefaults.cardElevation and elevatedCardElevation build their result directly. This
        // copy depends on material3's internal token getters and constructor, and a material3
        // build without them fails here with IllegalStateException.
        try {
            Class<?> tokens = Class.forName(tokensClass);
            Object instance = tokens.getField("INSTANCE").get(null);
            String[] getters = {"getContainerElevation-D9Ej5fM", "getPressedContainerElevation-D9Ej5fM",
                    "getFocusContainerElevation-D9Ej5fM", "getHoverContainerElevation-D9Ej5fM",
                    "getDraggedContainerElevation-D9Ej5fM", "getDisabledContainerElevation-D9Ej5fM"};
            float[] values = new float[6];
            for (int i = 0; i < 6; i++) {
                // The Dp getters return a plain float on the JVM, so Method.invoke hands the value
                // back boxed as a Float.
                values[i] = (Float) tokens.getMethod(getters[i]).invoke(instance);
            }
            // A set low bit means the caller left defaultElevation at its default. In that case
            // the token's container elevation stays, which is also what CardDefaults uses as that
            // default.
            if ((defaults & 1) == 0) {
                values[0] = defaultElevation;
            }
            Constructor<CardElevation> constructor = CardElevation.class.getDeclaredConstructor(float.class,
                    float.class, float.class, float.class, float.class, float.class);
            constructor.setAccessible(true);
            return constructor.newInstance(values[0], values[1], values[2], values[3], values[4], values[5]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
