package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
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
import layout.paddingValuesHV

/**
 * Facade for the renamed Compose holder layout.ComposableHelper = BoxKt (R8-merged with SpacerKt/PaddingKt/RowScope.weight): the inlined Box policy (maybeCachedBoxMeasurePolicy), Box(modifier), Spacer, padding, PaddingValues, weight.
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object ComposableHelper {

    @JvmStatic @JvmName("boxPolicy")
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("boxMeasurePolicy")
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("boxAligned")
    fun boxAligned(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("measurePolicy")
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("rememberBoxMeasurePolicy")
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("box")
    fun box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic @JvmName("box")
    fun box(modifier: Modifier, composer: Composer, changed: Int) = LayoutInternals.box(modifier, composer, changed)

    @JvmStatic @JvmName("spacer")
    fun spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("paddingValues")
    fun paddingValues(unused: Float, bottom: Float, mask: Int): PaddingValues = paddingValuesEdges(0f, 0f, 0f, bottom, mask and 7)

    @JvmStatic @JvmName("weight")
    fun weight(modifier: Modifier, weight: Float): Modifier = LayoutInternals.weight(modifier, weight)
}
