package app.background2

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed R8 holder app.background2.DividerDefaults (an object, used as
 * `DividerDefaults.INSTANCE.divider(modifier, height, color, composer, $changed)` in the tab-row indicator
 * slot of app/compose4/IndicatorDrawer): divider = androidx.compose.material3.TabRowDefaults.SecondaryIndicator
 * (modifier, height, color), the object member of the same (Modifier, Dp, Color) shape. Every caller passes
 * 0.0f for the height and no $default int: R8 folded the callers' constant default mask for the height into
 * the call, so a 0 height here stands for the default height. Dp/Color arrive from Java as float/long.
 */
object DividerDefaults {
    @Composable
    @JvmName("divider")
    fun divider(modifier: Modifier, height: Dp, color: Color) {
        // Unlike SecondaryIndicator, a 0.dp height here means its default height, not zero.
        if (height == 0.dp) {
            TabRowDefaults.SecondaryIndicator(modifier = modifier, color = color)
        } else {
            TabRowDefaults.SecondaryIndicator(modifier, height, color)
        }
    }
}
