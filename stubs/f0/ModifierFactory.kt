/*
 * Java-callable forwarders. Most apply one Compose padding, offset or aspectRatio modifier
 * directly. The masked padding variants go through paddingEdges or paddingHV, the PaddingValues
 * builder goes through paddingValuesEdges, and spacer reaches LayoutInternals.spacer.
 */
package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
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

/**
 * Facade for the renamed Compose holder f0.ModifierFactory = PaddingKt/SpacerKt/OffsetKt/AspectRatioKt (R8-merged): Spacer, padding variants, offset, aspectRatio, PaddingValues.
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object ModifierFactory {

    @JvmStatic @JvmName("y")
    fun y(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("colorize")
    fun colorize(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("standardPadding")
    fun standardPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("paddingHV")
    fun paddingHV(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("spacer")
    fun spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)

    @JvmStatic @JvmName("paddingAll")
    fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("spacing")
    fun spacing(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("paddingSidesDefault")
    fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("margin")
    fun margin(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingSymmetricDefault")
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingTop")
    fun paddingTop(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

    /**
     * 13 is binary 1101, so bits 0, 2 and 3 are set in every mask this hands on. The second float
     * is ignored and only top is forwarded, whereas Compose's PaddingValues builders use each
     * argument they receive.
     */
    @JvmStatic @JvmName("padding")
    fun padding(top: Float, unused: Float, mask: Int): PaddingValues = paddingValuesEdges(0f, top, 0f, 0f, mask or 13)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("offset")
    fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

    @JvmStatic @JvmName("aspectRatio")
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
