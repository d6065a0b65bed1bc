package borders;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import z.FoundationCalls;

/**
 * Facade for the renamed Compose static holder borders.ModifierBuilder (R8-merged foundation holder z.o_2 under the name this file gives it).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.border(width.dp, color, shape) (border-xT4_qwU). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return FoundationCalls.border(modifier, width, color, shape);
    }
}
