package app.background2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed R8 holder app.background2.IndicatorDefaults (TabRowDefaults under another R8 name,
 * used as `IndicatorDefaults.INSTANCE.indicator(modifier, height, color, composer, $changed)` in the tab-row
 * indicator slot of app/forum/compose/ComposeLambda kind 9, the settings pager's tab row):
 * indicator = androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, height, color), as
 * market ListingsScreen.kt draws the same pager indicator (tabIndicatorOffset(pagerState.currentPage,
 * matchContentSize = true), new_green_color). Handed on through the DividerDefaults facade of the same shape
 * (a 0 height from the caller is the folded default mask: default height). Dp/Color arrive from Java as float/long.
 */
object IndicatorDefaults {
    @Composable
    @JvmName("indicator")
    fun indicator(modifier: Modifier, height: Dp, color: Color) {
        // So a 0.dp height gives the default height, not zero.
        DividerDefaults.divider(modifier, height, color)
    }
}
