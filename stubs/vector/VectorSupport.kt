@file:JvmName("VectorSupport")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the ImageVector.Builder calls the renamed vector facades make (Java cannot name
 * the members that take Dp, Color or PathFillType value classes).
 */

/** ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror). */
fun newBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** builder.addPath(nodes, fillType (0 NonZero, 1 EvenOdd), fill = fill), the other path attributes at their defaults. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
    builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)

/** SolidColor(Color(packed)). */
fun solidColor(packed: Long): Brush = SolidColor(Color(packed.toULong()))
