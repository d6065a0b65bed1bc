@file:JvmName("GradientSupport")

package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import vector.PackedColorFill

/**
 * Brush.verticalGradient for the Java gradient facades (Java cannot name its mangled JVM name). The stops
 * arrive as R8's boxed colours (PackedColorFill) or as real Colors; mask bits 1 and 2 (colors is bit 0)
 * leave startY at 0 and endY at Float.POSITIVE_INFINITY, tileMode stays Clamp.
 */
fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
    colors.map { stop ->
        when (stop) {
            is Color -> stop
            is PackedColorFill -> Color(stop.packedColor().toULong())
            else -> throw IllegalArgumentException("gradient stop $stop")
        }
    },
    startY = if (mask and 2 != 0) 0f else startY,
    endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
)
