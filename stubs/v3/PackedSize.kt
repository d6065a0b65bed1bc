// Facade for the renamed R8 value-class box v3.PackedSize where the offline page's offset lambdas
// (ContentSizeListener, given to Modifier.offset { }) box their packed result: Java can't call
// IntOffset.box-impl, so `new PackedSize(packed)` is mended on its line to `PackedSize.box(packed)`,
// which builds the real androidx.compose.ui.unit.IntOffset (x = high half, y = low half) and returns it
// boxed.
package v3

import androidx.compose.ui.unit.IntOffset

object PackedSize {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
