package g2

import androidx.compose.ui.graphics.Color

/*
 * Facade for the renamed Compose static holder g2.u_2 (androidx.compose.ui.graphics.Color and its
 * Companion, R8-merged): the Companion constants kept in declaration order b = Black, e = White, f = Red,
 * h = Transparent, i = Unspecified (each as Color's packed long); b(alpha, color) = color.copy(alpha);
 * d(color) = color.alpha; c(a, b) = a == b.
 */

object u_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val e: Long = Color.White.value.toLong()

    @JvmField
    val f: Long = Color.Red.value.toLong()

    @JvmField
    val h: Long = Color.Transparent.value.toLong()

    @JvmField
    val i: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    @JvmName("b")
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("d")
    fun d(color: Color): Float = color.alpha

    @JvmStatic
    @JvmName("c")
    fun c(first: Color, second: Color): Boolean = first == second
}
