package n0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed Compose holder n0.e_2 = RoundedCornerShapeKt: field a = CircleShape,
 * a(dp) = RoundedCornerShape(size) (JVM `RoundedCornerShape-0680j_4`), b(topStart, topEnd) = the
 * four-corner RoundedCornerShape with the bottom corners at their 0.dp default.
 */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic @JvmName("a")
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    @JvmStatic @JvmName("b")
    fun b(topStart: Dp, topEnd: Dp): RoundedCornerShape = RoundedCornerShape(topStart, topEnd, 0.dp, 0.dp)
}
