package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed R8-shortened material3 holder f1.w2_2 (one call site, OfflineComposeScreen kind 5):
 * b = material3 Icon(ImageVector, contentDescription, modifier, tint), same four slots as the real call
 * (tint as the Color's packed long); hands on to the Kotlin copy {@link F1TabIcon#icon}.
 */
public final class w2_2 {
    private w2_2() {}

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        F1TabIcon.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
