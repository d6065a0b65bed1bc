// Facade for the renamed type f2.d_2 = androidx.compose.ui.geometry.RoundRect (f2 = androidx.compose.ui.geometry),
// for its Kotlin caller (AppUtils.kt): d_2 names RoundRect; d_2(l, t, r, b, e, f, g, h) builds one from
// packed corner radii (x bits << 32 | y bits); e/f/g/h read the packed top-left, top-right, bottom-right
// and bottom-left radii (CornerRadius.packedValue is not public).
package f2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

typealias d_2 = RoundRect

private fun unpack(bits: Long): CornerRadius =
    CornerRadius(Float.fromBits((bits ushr 32).toInt()), Float.fromBits((bits and 0xffffffffL).toInt()))

private fun pack(radius: CornerRadius): Long =
    (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)

fun d_2(left: Float, top: Float, right: Float, bottom: Float, e: Long, f: Long, g: Long, h: Long): RoundRect =
    RoundRect(left, top, right, bottom, unpack(e), unpack(f), unpack(g), unpack(h))

val RoundRect.e: Long get() = pack(topLeftCornerRadius)
val RoundRect.f: Long get() = pack(topRightCornerRadius)
val RoundRect.g: Long get() = pack(bottomRightCornerRadius)
val RoundRect.h: Long get() = pack(bottomLeftCornerRadius)
