package app.background2;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder app.background2.g9_2: a = material3
 * TopAppBarDefaults.enterAlwaysScrollBehavior() with its defaults (R8 dropped its ints; the app's own Kotlin
 * screens use enterAlwaysScrollBehavior for their top bars). c = TopAppBarDefaults.topAppBarColors(containerColor) (its callers set only
 * the containerColor bit; R8 dropped its $changed int). b = TopAppBarDefaults.pinnedScrollBehavior() with its defaults
 * (the topic-images bar of app/async/ForumContentRouter; the first-commit TopicPhotosScreen pins its M01Toolbar).
 */
public final class g9_2 {
    private g9_2() {}

    public static TopAppBarScrollBehavior a(Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null,
                false, composer, 0, 31);
    }

    public static TopAppBarScrollBehavior b(Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
    }

    public static TopAppBarColors c(long containerColor, long scrolledContainerColor, Composer composer, int defaults) {
        // Drops scrolledContainerColor, which material3 topAppBarColors would apply.
        return material.MaterialCopies.containerTopAppBarColors(containerColor, composer, 0);
    }
}
