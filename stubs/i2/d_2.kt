// Facade for the renamed R8 holder i2.d_2: the static default-argument bridges of Compose's
// DrawScope that the decompiled draw lambdas call with packed values (Color/Offset/Size/CornerRadius
// as Long) and a default mask (bit i = parameter i of the DrawScope member left to its default).
// Where i2.d_2 is used as a TYPE it is androidx.compose.ui.graphics.drawscope.DrawScope (mended on
// those lines). Callers: app/background2/AdSlotLambda (v, R), functions/DispatchLambda (q0).
package i2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object d_2 {
    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with alpha, colorFilter and blendMode left to their defaults. */
    @JvmStatic
    fun v(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val box = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius)
        // A null style draws Fill here even when its mask bit is clear; the real DrawScope takes
        // only a non-null style.
        val drawStyle = if (mask and 16 != 0 || style == null) Fill else style
        scope.drawRoundRect(color = Color(color.toULong()), topLeft = origin, size = box, cornerRadius = radius, style = drawStyle)
    }

    /** drawPath(path, color, alpha, style) with colorFilter and blendMode left to their defaults. */
    @JvmStatic
    fun R(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val a = if (mask and 4 != 0) 1.0f else alpha
        val drawStyle = if (mask and 8 != 0 || style == null) Fill else style
        scope.drawPath(path = path, color = Color(color.toULong()), alpha = a, style = drawStyle)
    }

    /** drawPath(path, brush, alpha, style) with colorFilter and blendMode left to their defaults. */
    @JvmStatic
    fun q0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        val a = if (mask and 4 != 0) 1.0f else alpha
        val drawStyle = if (mask and 8 != 0 || style == null) Fill else style
        scope.drawPath(path = path, brush = brush, alpha = a, style = drawStyle)
    }
}
