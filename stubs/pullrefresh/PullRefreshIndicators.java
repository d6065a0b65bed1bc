package pullrefresh;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder pullrefresh.PullRefreshIndicators: indicator is R8's copy of material
 * PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale) with the scale slot and
 * the $default int dropped (the one int left is $changed). The caller passes 0L for both colours, the values of
 * defaulted slots, so the colours and scale go back as defaulted (mask 0b111000) to a Kotlin copy of the real
 * signature (PullRefreshIndicatorCopy.kt).
 */
public final class PullRefreshIndicators {
    private PullRefreshIndicators() {}

    public static void indicator(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor,
            long contentColor, Composer composer, int changed) {
        // Mask bits 3 to 5 mark both colours and scale as defaulted, so the colour arguments
        // passed are ignored.
        PullRefreshIndicatorCopy.indicator(refreshing, state, modifier, backgroundColor, contentColor, false, composer,
                changed, 0b111000);
    }
}
