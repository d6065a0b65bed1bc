// Facade (not a first-commit file) for two R8 reads of a packed androidx.compose.ui.unit.IntSize that Java
// can't spell (IntSize.unbox-impl / LayoutCoordinates.getSize-YbymL2g): `((v3.l_2) obj).a` (a boxed IntSize
// handed to an onSizeChanged lambda) = SizeBits.packed(obj), and `((w2.w_2) coords).j()` (LayoutCoordinates.size)
// = SizeBits.of(coords). Both give the packed value: width in the high 32 bits, height in the low 32 bits.
package v3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

object SizeBits {
    @JvmStatic
    fun packed(size: Any): Long = pack(size as IntSize)

    @JvmStatic
    fun of(coordinates: LayoutCoordinates): Long = pack(coordinates.size)

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
