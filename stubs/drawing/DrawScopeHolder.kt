@file:JvmName("DrawScopeHolder")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/*
 * Facade for the static calls on the renamed Compose holder drawing.DrawScopeHolder = the R8 statics of
 * androidx.compose.ui.graphics.drawscope.DrawScope's default-argument draw calls (the cast/declaration lines
 * name DrawScope itself). Members called across src/unbuilt: app/forum/StateValueLambda (drawBackground) and
 * app/category/CategoryContent (drawCircle). Java passes Color/Offset as their packed long; mask is the
 * Kotlin default-argument bit mask of DrawScope.drawRect / drawCircle (a set bit means "use the default").
 */

/** drawRect(color, topLeft, size, alpha): mask bit 1 = default topLeft, bit 3 = default alpha. */
@JvmName("drawBackground")
fun drawBackground(scope: DrawScope, color: Color, topLeft: Offset, alpha: Float, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else topLeft
    // The size is always drawRect's default, the scope's size less the origin, since no caller
    // size can be passed.
    val size = Size(scope.size.width - origin.x, scope.size.height - origin.y)
    scope.drawRect(color = color, topLeft = origin, size = size, alpha = if (mask and 8 != 0) 1.0f else alpha)
}

/** drawCircle(color, radius, center, style): mask bit 1 = default radius, bit 2 = default center, bit 4 = Fill. */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        color = color,
        radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
        center = if (mask and 4 != 0) scope.center else center,
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}
