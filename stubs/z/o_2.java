package z;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose static holder z.o_2 (R8-merged androidx.compose.foundation BackgroundKt/ClickableKt/BorderKt/ScrollKt/ImageKt).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class o_2 {
    private o_2() {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (ImageKt). */
    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Modifier.background(color, shape) (background-bw27NRU). */
    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return FoundationCalls.background(modifier, color, shape);
    }

    /** Modifier.border(width.dp, color, shape) (border-xT4_qwU). */
    public static Modifier f(Modifier modifier, float width, long color, Shape shape) {
        return FoundationCalls.border(modifier, width, color, shape);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) (clickable-oSLSa3U$default, role/interactionSource dropped by R8; mask bit 1 = enabled, 2 = label). */
    public static Modifier j(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
        return FoundationCalls.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** rememberScrollState() (ScrollKt, initial defaulted). */
    public static ScrollState p(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) (ScrollKt). */
    public static Modifier q(Modifier modifier, ScrollState state, boolean enabled) {
        return FoundationCalls.verticalScroll(modifier, state, enabled);
    }
}
