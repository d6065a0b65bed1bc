package app.modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import z.FoundationCalls;

/**
 * Facade for the renamed Compose static holder app.modifiers.ModifierBuilder (R8-merged foundation holder z.o_2 under the name this file gives it).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.background(color, shape) (background-bw27NRU). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return FoundationCalls.background(modifier, color, shape);
    }
}
