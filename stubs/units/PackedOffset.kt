// Facade for the renamed R8 value-class box units.PackedOffset where an offset lambda
// (DpToOffsetConverter, given to Modifier.offset { }) boxes its packed result: Java can't call
// IntOffset.box-impl, so `new PackedOffset(packed)` is mended on its line to `PackedOffset.box(packed)`,
// which builds the real androidx.compose.ui.unit.IntOffset (x = high half, y = low half) and returns it
// boxed.
package units

import androidx.compose.ui.unit.IntOffset

object PackedOffset {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
