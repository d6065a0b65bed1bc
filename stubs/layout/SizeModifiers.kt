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
 * Facade for the renamed Compose holder layout.SizeModifiers = SizeKt (members named per call site by the cleaner; a $default variant takes the mask).
 * Dp arrives from Java as float; each member hands on to the SizeKt call its callers make.
 */
@Suppress("unused")
object SizeModifiers {
    @JvmField val fillWholeMaxSize: Modifier = Modifier.realFillMaxSize()
    @JvmField val fillMaxSize: Modifier = Modifier.realFillMaxSize()
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.realFillMaxWidth()

    @JvmStatic @JvmName("fillMaxWidth")
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("fillWidth")
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)

    @JvmStatic @JvmName("size")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

    @JvmStatic @JvmName("width")
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

    @JvmStatic @JvmName("height")
    fun height(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)
}
