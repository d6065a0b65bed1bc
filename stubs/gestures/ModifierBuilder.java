package gestures;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import z.FoundationCalls;

/**
 * Facade for the renamed Compose static holder gestures.ModifierBuilder (R8-merged foundation holder z.o_2 under the name this file gives it).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.clickable(enabled, onClickLabel, onClick) (clickable-oSLSa3U$default, role/interactionSource dropped by R8; mask bit 1 = enabled, 2 = label). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
        return FoundationCalls.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
