package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed compose holder app.background2.ProgressIndicator: CircularProgress = material3
 * indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), the
 * d5_2 copy's shape (as material.ProgressIndicators.circular), handed on to {@link d5_2#a} with the caller's
 * $changed and $default. Callers: ReportScreen.ReportContent (the loading state), and the loading spinners that
 * the first commit calls through app.background2.MaterialIcon (Icon, a, draw, icon, indicator, render, show), the
 * same d5_2 copy under names the renamer gave per file.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        d5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
