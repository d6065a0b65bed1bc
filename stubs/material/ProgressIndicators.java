package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed compose holder material.ProgressIndicators: circular / circularIndicator /
 * circularProgressIndicator = material3 indeterminate CircularProgressIndicator (the d5_2 copy, handed on to
 * {@link app.background2.d5_2#a}); circularProgress = the determinate CircularProgressIndicator(progress: Float,
 * ...) whose $default int R8 dropped (its one caller passes every value), see {@link ProgressIndicatorsKt}.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        app.background2.d5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }

    public static void circularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        app.background2.d5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        app.background2.d5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }

    public static void circularProgress(float progress, Modifier modifier, long color, float strokeWidth,
            long trackColor, int strokeCap, Composer composer, int changed) {
        ProgressIndicatorsKt.circularProgress(progress, modifier, color, strokeWidth, trackColor, strokeCap, composer,
                changed);
    }
}
