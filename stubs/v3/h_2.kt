// Facade for the renamed holder v3.h_2: R8's static getters of androidx.compose.ui.unit.DpSize, which Java
// can't call (DpSize is a value class, its getters are name-mangled). A DpSize packs its width in the high
// 32 bits and its height in the low 32 bits, each a Float in dp; Java passes a Dp as that float.
// b = DpSize.width, a = DpSize.height (app/market/orders/ComposeContentLambda: f2_2.i(modifier, width, height)
// = sizeIn(minWidth, minHeight) from the one packed size).
package v3

object h_2 {
    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
