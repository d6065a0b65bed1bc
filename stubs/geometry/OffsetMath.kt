@file:JvmName("OffsetMath")

package geometry

import androidx.compose.ui.geometry.Offset

/*
 * Facade for the renamed Compose static holder geometry.OffsetMath (R8's copies of the mangled
 * androidx.compose.ui.geometry.Offset members; Java passes an Offset as its packed long), with the members
 * app/action/ActionDispatcher calls: scale(factor, offset) = Offset.times(factor); copy(value, mask, offset) =
 * Offset.copy$default: mask bit 1 leaves x as it is (value is the new y), bit 2 leaves y as it is (value is the new x).
 */

fun scale(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue

fun copy(value: Float, mask: Int, packed: Long): Long {
    val offset = Offset(packed)
    val x = if ((mask and 1) != 0) offset.x else value
    val y = if ((mask and 2) != 0) offset.y else value
    return offset.copy(x = x, y = y).packedValue
}
