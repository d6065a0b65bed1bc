package app.background2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed R8 holder app.background2.t7_2 (TabRowDefaults under another R8 name, used as
 * `t7_2.a.b(modifier, height, color, composer, $changed)` in the tab-row indicator slot of
 * app/topiclist/ads/TopicColorMapper): b = androidx.compose.material3.TabRowDefaults.SecondaryIndicator
 * (modifier, height, color), handed on through the DividerDefaults facade of the same shape (a 0 height
 * from the callers is the folded default mask: default height). Dp/Color arrive from Java as float/long.
 */
class t7_2 private constructor() {
    companion object {
        @JvmField
        val a = t7_2()
    }

    @Composable
    @JvmName("b")
    fun b(modifier: Modifier, height: Dp, color: Color) {
        DividerDefaults.divider(modifier, height, color)
    }
}
