@file:JvmName("SliderStyles")

package widgets

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose holder widgets.SliderStyles: colors = material3 SliderDefaults.colors with
 * the five colours R8 kept (thumb, active track, active tick, inactive track, inactive tick; the disabled ones at
 * their defaults). Java passes the colours as packed longs (0L = Color.Transparent). One caller, the offline-save
 * page slider of com/valnolio/android/forum/activities/offline/compose/OfflineSliderContent.
 */
@Composable
@JvmName("colors")
fun colors(
    thumbColor: Color,
    activeTrackColor: Color,
    activeTickColor: Color,
    inactiveTrackColor: Color,
    inactiveTickColor: Color,
): SliderColors = SliderDefaults.colors(
    thumbColor = thumbColor,
    activeTrackColor = activeTrackColor,
    activeTickColor = activeTickColor,
    inactiveTrackColor = inactiveTrackColor,
    inactiveTickColor = inactiveTickColor,
)
