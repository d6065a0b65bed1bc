package s2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Facade for the renamed Compose static holder s2.f_2 (androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
 * s2 = androidx.compose.ui.input.nestedscroll); hands on to the real nestedScroll.
 */
public final class f_2 {
    private f_2() {}

    /** Modifier.nestedScroll(connection, dispatcher). */
    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
