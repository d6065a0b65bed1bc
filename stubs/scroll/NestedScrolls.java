package scroll;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Facade for the renamed Compose static holder scroll.NestedScrolls (androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
 * under the name this file gives it); hands on to the real nestedScroll.
 */
public final class NestedScrolls {
    private NestedScrolls() {}

    /** Modifier.nestedScroll(connection, dispatcher). */
    public static Modifier connect(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
