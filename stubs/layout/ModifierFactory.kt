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
 * Facade for the renamed Compose holder layout.ModifierFactory = PaddingKt/SpacerKt/OffsetKt/AspectRatioKt (R8-merged): padding, Spacer, offset, aspectRatio, PaddingValues, WindowInsets, BoxWithConstraints.
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object ModifierFactory {

    @JvmStatic @JvmName("spacer")
    fun spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)

    @JvmStatic @JvmName("Spacer")
    fun Spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** R8's padding-VpY3zN4$default shape (horizontal, vertical, default mask): ComposeSlotLambda, ForumSearchContent. */
    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("withPadding")
    fun withPadding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("withPadding")
    fun withPadding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("paddingAll")
    fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("allPadding")
    fun allPadding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /**
     * Pads every side by the given amount through Compose's padding, whereas Compose's own size
     * modifier called with one Dp fixes both width and height to that value.
     */
    @JvmStatic @JvmName("size")
    fun size(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /**
     * Pads every side by the given amount through Compose's padding, whereas Compose's own sizeIn
     * called with one Dp sets only the minimum width to that value.
     */
    @JvmStatic @JvmName("sizeIn")
    fun sizeIn(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("paddingSymmetric")
    fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("symmetricPadding")
    fun symmetricPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("expandPadding")
    fun expandPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("paddingXY")
    fun paddingXY(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("ofFraction")
    fun ofFraction(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("paddingWithDefaults")
    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingSymmetricDefault")
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingAxes")
    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("align")
    fun align(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingVertical")
    fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingDefault")
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingEdges")
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("sidePadding")
    fun sidePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingOf")
    fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("scopeModifier")
    fun scopeModifier(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("forScope")
    fun forScope(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("applyScope")
    fun applyScope(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("scoped")
    fun scoped(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic @JvmName("aspectRatio")
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic @JvmName("offset")
    fun offset(modifier: Modifier, offset: Function1<Density, IntOffset>): Modifier = modifier.offset(offset)

    @JvmStatic @JvmName("offset")
    fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

    @JvmStatic @JvmName("offsetBy")
    fun offsetBy(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

    @JvmStatic @JvmName("paddingValues")
    fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues = paddingValuesHV(horizontal, vertical, mask)

    @JvmStatic @JvmName("insets")
    fun insets(value: Int): WindowInsets = WindowInsets(value, value, value, value)

    @JvmStatic @JvmName("boxWithConstraints")
    fun boxWithConstraints(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = LayoutInternals.boxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

    @JvmStatic @JvmName("paddingSymmetric")
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("symmetricPadding")
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingWithDefaults")
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)
}
