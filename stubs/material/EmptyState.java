package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed compose holder material.EmptyState (not an empty state): ErrorBoundary =
 * material3 indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize), the d5_2 copy as material.ProgressIndicators.circular hands it on; the
 * callers' $changed/$default ints passed through.
 */
public final class EmptyState {
    private EmptyState() {}

    public static void ErrorBoundary(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        app.background2.d5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }
}
