package z2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.NestedScrollInteropConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

/**
 * Facade for the renamed Compose static holder z2.f0_2 (androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
 * z2 = androidx.compose.ui.platform).
 */
public final class f0_2 {
    private f0_2() {}

    /**
     * rememberNestedScrollInteropConnection() (hostView left at its default, LocalView.current); the real call
     * returns a NestedScrollInteropConnection, the type its callers hold it as.
     */
    public static NestedScrollInteropConnection x(Composer composer) {
        return (NestedScrollInteropConnection) NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }
}
