package app.background2;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder app.background2.ListStateHolder: rememberListItemState = material3
 * TopAppBarDefaults.enterAlwaysScrollBehavior() with its defaults (R8 dropped its ints; the app's own Kotlin
 * screens use enterAlwaysScrollBehavior for their top bars).
 */
public final class ListStateHolder {
    private ListStateHolder() {}

    public static TopAppBarScrollBehavior rememberListItemState(Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null,
                false, composer, 0, 31);
    }
}
