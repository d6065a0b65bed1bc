// Facade: Java cannot name Alignment.align (its IntSize/IntOffset value-class parameters mangle the name),
// so app/compose3/ComposeLambda case 28 (R8's ThemeMeasure = androidx.compose.ui.Alignment) calls it through here
// with the packed longs it holds; the result is the packed IntOffset (x high 32 bits, y low 32 bits).
@file:JvmName("AlignmentCalls")

package app.theme

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = alignment.align(
        IntSize((size shr 32).toInt(), size.toInt()),
        IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}
