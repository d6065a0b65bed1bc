package helpers

import androidx.compose.foundation.layout.fillMaxWidth as realFillMaxWidth
import androidx.compose.foundation.layout.height as realHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.LayoutInternals

/**
 * Facade for the renamed static holder helpers.LayoutShortcuts: an R8 outline of a repeated call sequence.
 * Its one caller (ui.market.MarketCommodityContent, before the bottom action row) passes
 * (Modifier.Companion, gap, composer, Modifier.Companion, 1f): the same Spacer(Modifier.height(gap)) that the
 * file writes out between its other rows, then the row's Modifier.fillMaxWidth(fraction), which it returns.
 * Dp arrives from Java as float.
 */
@Suppress("unused")
object LayoutShortcuts {
    @JvmStatic @JvmName("spacedFillWidth")
    fun spacedFillWidth(spacerModifier: Modifier, height: Dp, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        LayoutInternals.spacer(spacerModifier.realHeight(height), composer)
        return modifier.realFillMaxWidth(fraction)
    }
}
