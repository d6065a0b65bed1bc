package n0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed Compose holder n0.DpHelper (RoundedCornerShapeKt, as n0.e_2.a): dp(size) =
 * RoundedCornerShape(size) (JVM `RoundedCornerShape-0680j_4`); Java callers pass the Dp as a float (an int
 * literal widens), e.g. WishComposeKt's photo card shape dp(12) = RoundedCornerShape(12.dp).
 */
object DpHelper {
    @JvmStatic @JvmName("dp")
    fun dp(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
