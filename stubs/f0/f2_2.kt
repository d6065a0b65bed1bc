package f0

import androidx.compose.foundation.layout.defaultMinSize as realDefaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight as realFillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize as realFillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth as realFillMaxWidth
import androidx.compose.foundation.layout.height as realHeight
import androidx.compose.foundation.layout.heightIn as realHeightIn
import androidx.compose.foundation.layout.padding as realPadding
import androidx.compose.foundation.layout.size as realSize
import androidx.compose.foundation.layout.sizeIn as realSizeIn
import androidx.compose.foundation.layout.width as realWidth
import androidx.compose.foundation.layout.wrapContentHeight as realWrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.LayoutInternals
import layout.pick
import layout.UNSPECIFIED

/**
 * Facade for the renamed Compose holder f0.f2_2 = SizeKt (members named per call site by the cleaner; a $default variant takes the mask).
 * Dp arrives from Java as float; each member hands on to the SizeKt call its callers make.
 */
@Suppress("unused")
object f2_2 {
    // b/c = FillWholeMaxHeight / FillWholeMaxSize; c(mod, f) = fillMaxWidth, d height, k size, o width, e heightIn, i sizeIn, q/r wrapContentHeight, a defaultMinSize
    @JvmField val b: Modifier = Modifier.realFillMaxHeight()
    @JvmField val c: Modifier = Modifier.realFillMaxSize()

    @JvmStatic @JvmName("a")
    fun a(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier = modifier.realDefaultMinSize(minWidth, minHeight)

    @JvmStatic @JvmName("c")
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("d")
    fun d(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

    @JvmStatic @JvmName("e")
    fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.realHeightIn(Dp(pick(mask, 0, min, UNSPECIFIED)), Dp(pick(mask, 1, max, UNSPECIFIED)))

    @JvmStatic @JvmName("i")
    fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.realSizeIn(
            Dp(pick(mask, 0, minWidth, UNSPECIFIED)), Dp(pick(mask, 1, minHeight, UNSPECIFIED)),
            Dp(pick(mask, 2, maxWidth, UNSPECIFIED)), Dp(pick(mask, 3, maxHeight, UNSPECIFIED))
        )

    @JvmStatic @JvmName("k")
    fun k(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("o")
    fun o(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

    @JvmStatic @JvmName("q")
    fun q(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier =
        modifier.realWrapContentHeight(align, unbounded)

    @JvmStatic @JvmName("r")
    fun r(modifier: Modifier): Modifier = modifier.realWrapContentHeight()
}
