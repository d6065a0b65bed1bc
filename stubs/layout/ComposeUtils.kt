package layout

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
 * Facade for the renamed Compose holder layout.ComposeUtils = SizeKt (members named per call site by the cleaner; a $default variant takes the mask).
 * Dp arrives from Java as float; each member hands on to the SizeKt call its callers make.
 */
@Suppress("unused")
object ComposeUtils {
    @JvmField val fillMaxSize: Modifier = Modifier.realFillMaxSize()
    @JvmField val emptyModifier: Modifier = Modifier.realFillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.realFillMaxSize()
    @JvmField val fill: Modifier = Modifier.realFillMaxSize()
    @JvmField val DefaultSpec: Modifier = Modifier.realFillMaxSize()
    @JvmField val FillSize: Modifier = Modifier.realFillMaxSize()
    @JvmField val FILL: Modifier = Modifier.realFillMaxSize()
    @JvmField val fillModifier: Modifier = Modifier.realFillMaxSize()
    @JvmField val defaultModifier: Modifier = Modifier.realFillMaxSize()
    @JvmField val fillMax: Modifier = Modifier.realFillMaxSize()
    @JvmField val FILL_ALL: Modifier = Modifier.realFillMaxSize()
    @JvmField val FILL_WIDTH: Modifier = Modifier.realFillMaxWidth()
    @JvmField val fullWidth: Modifier = Modifier.realFillMaxWidth()
    @JvmField val Default: Modifier = Modifier.realFillMaxWidth()
    @JvmField val CENTER: Alignment = Alignment.Center

    @JvmStatic @JvmName("height")
    fun height(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

    @JvmStatic @JvmName("withHeight")
    fun withHeight(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

    @JvmStatic @JvmName("sizedModifier")
    fun sizedModifier(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

    @JvmStatic @JvmName("fillMaxWidth")
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("fillWidth")
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("weight")
    fun weight(modifier: Modifier, weight: Float): Modifier = LayoutInternals.weight(modifier, weight)

    @JvmStatic @JvmName("withAlpha")
    fun withAlpha(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("fill")
    fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("fillFraction")
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("fillMax")
    fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxSize(fraction)

    @JvmStatic @JvmName("size")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("size")
    fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.realSize(width, height)

    @JvmStatic @JvmName("fixedSize")
    fun fixedSize(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.realSize(width, height)

    @JvmStatic @JvmName("tint")
    fun tint(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("sizeDp")
    fun sizeDp(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("iconSize")
    fun iconSize(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("width")
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

    @JvmStatic @JvmName("paddingAll")
    fun paddingAll(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.realPadding(all)

    @JvmStatic @JvmName("defaultMinSize")
    fun defaultMinSize(minWidth: Float, minHeight: Float, mask: Int): Modifier =
        Modifier.realDefaultMinSize(Dp(pick(mask, 0, minWidth, UNSPECIFIED)), Dp(pick(mask, 1, minHeight, UNSPECIFIED)))

    @JvmStatic @JvmName("heightIn")
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.realHeightIn(Dp(pick(mask, 0, min, UNSPECIFIED)), Dp(pick(mask, 1, max, UNSPECIFIED)))

    @JvmStatic @JvmName("heightRange")
    fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.realHeightIn(Dp(pick(mask, 0, min, UNSPECIFIED)), Dp(pick(mask, 1, max, UNSPECIFIED)))

    @JvmStatic @JvmName("sizeIn")
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.realSizeIn(
            Dp(pick(mask, 0, minWidth, UNSPECIFIED)), Dp(pick(mask, 1, minHeight, UNSPECIFIED)),
            Dp(pick(mask, 2, maxWidth, UNSPECIFIED)), Dp(pick(mask, 3, maxHeight, UNSPECIFIED))
        )
}
