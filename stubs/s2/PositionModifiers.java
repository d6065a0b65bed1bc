package s2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Facade for the renamed Compose static holder s2.PositionModifiers (androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
 * under the name this file gives it; its callers pass a connection and a null dispatcher); hands on to the real nestedScroll.
 */
public final class PositionModifiers {
    private PositionModifiers() {}

    /** Modifier.nestedScroll(connection, dispatcher). */
    public static Modifier positionSelectable(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
