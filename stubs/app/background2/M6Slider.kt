@file:JvmName("M6Slider")

package app.background2

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Part of the app.background2.m6_2 facade (renamed material3 SliderDefaults): Kotlin copy of
 * SliderDefaults.colors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor)
 * (JVM `colors-q0g_0yA`, whose name Java can't write); the disabled colours keep their defaults, as the
 * R8 caller's default mask 992 says.
 */
@Composable
@JvmName("sliderColors")
fun sliderColors(
    thumbColor: Color = Color.Unspecified,
    activeTrackColor: Color = Color.Unspecified,
    activeTickColor: Color = Color.Unspecified,
    inactiveTrackColor: Color = Color.Unspecified,
    inactiveTickColor: Color = Color.Unspecified,
): SliderColors = SliderDefaults.colors(
    thumbColor = thumbColor,
    activeTrackColor = activeTrackColor,
    activeTickColor = activeTickColor,
    inactiveTrackColor = inactiveTrackColor,
    inactiveTickColor = inactiveTickColor,
)
