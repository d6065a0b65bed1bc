@file:JvmName("Ripples")

package app.background2

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * Facade for the renamed Compose static holder app.background2.Ripples (androidx.compose.material3 RippleKt; JVM
 * name `ripple-H2RKhps`).
 */

/**
 * ripple(bounded, radius, color) in R8's argument order (radius, $default mask, color, bounded); mask bit 4 =
 * color left at Color.Unspecified (its caller, the checkbox, passes 0L there).
 */
@JvmName("ripple")
fun ripple(radius: Dp, mask: Int, color: Color, bounded: Boolean): IndicationNodeFactory =
    ripple(bounded = bounded, radius = radius, color = if (mask and 4 != 0) Color.Unspecified else color)
