package material;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.TopBarDefaults: rememberScrollBehavior = material3
 * TopAppBarDefaults.enterAlwaysScrollBehavior() with its defaults (R8 dropped its ints; the app's own Kotlin
 * screens use enterAlwaysScrollBehavior for their top bars).
 */
public final class TopBarDefaults {
    private TopBarDefaults() {}

    public static TopAppBarScrollBehavior rememberScrollBehavior(Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null,
                false, composer, 0, 31);
    }
}
