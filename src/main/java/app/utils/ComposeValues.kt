@file:JvmName("ComposeValues")

package app.utils

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

// Gap: Java-callable forms of the Compose value-class calls that CollectionUtils makes (a DpSize
// boxed and unboxed from its packed long, ImageVector.Builder and addPath, SolidColor). Java cannot
// name the mangled or synthetic members that take these value classes, so these few calls sit here.

/** Boxes the packed DpSize (width in the high 32 bits, height in the low 32, as float bits). */
fun dpSize(packed: Long): Any = DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

/** The packed form of a boxed DpSize. */
fun dpSizePacked(size: Any?): Long = dpSizeOf((size as DpSize).width.value, size.height.value)

/** Packs width and height (dp) the way DpSize stores them. */
fun dpSizeOf(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/**
 * toULong keeps all 64 bits, and Color reads them as its own packed value, not as an ARGB int.
 */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * width and height are in dp. The viewport sizes are in the path's own units, and path coordinates
 * are scaled from viewport to dp.
 */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

/**
 * Only 1 selects EvenOdd. Every other fillType, 0 included, fills NonZero.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
    builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)

/** A when over a sealed type that met none of its branches. */
fun noWhenBranch(): Unit = throw NoWhenBranchMatchedException()
