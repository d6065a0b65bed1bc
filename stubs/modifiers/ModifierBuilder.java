package modifiers;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import z.FoundationCalls;

/**
 * Facade for the renamed Compose static holder modifiers.ModifierBuilder (R8-merged foundation holder z.o_2 under the name this file gives it; `scroll(m, state, true)` is verticalScroll).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.background(color, shape) (background-bw27NRU). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return FoundationCalls.background(modifier, color, shape);
    }

    /** Modifier.background(brush) (shape and alpha at their defaults: RectangleShape, 1f; app/imagehistory/ImageHistoryScreens' gradient strip). */
    public static Modifier background(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) (clickable-oSLSa3U$default, role/interactionSource dropped by R8; mask bit 1 = enabled, 2 = label). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
        return FoundationCalls.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (ImageKt). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** rememberScrollState() (ScrollKt, initial defaulted). */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) (ScrollKt). */
    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        return FoundationCalls.verticalScroll(modifier, state, enabled);
    }
}
