package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import layout.LayoutInternals
import layout.paddingEdges
import layout.paddingHV
import layout.paddingValuesEdges

/**
 * Facade for the renamed Compose holder app.layout.ComposeUtils = SizeKt (getColorAtOffset(mod, dp) = size, defaultRenderer = fillMaxSize())
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object ComposeUtils {
    @JvmField val defaultRenderer: Modifier = Modifier.fillMaxSize()

    @JvmStatic @JvmName("getColorAtOffset")
    fun getColorAtOffset(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
