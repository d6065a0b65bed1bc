package scroll;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Facade for the renamed Compose static holder scroll.ModifierBuilder (androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt under the name this file gives it).
 * Each member keeps the caller's shape and hands on to the real foundation call; the mangled ones go through
 * {@code z.FoundationCalls} (Kotlin), which names them for Java.
 */
public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier.nestedScroll(connection, dispatcher) (NestedScrollModifierKt). */
    public static Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
