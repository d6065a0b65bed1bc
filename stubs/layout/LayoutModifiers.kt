package layout

import androidx.compose.foundation.layout.Arrangement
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

/**
 * Facade for the renamed Compose holder layout.LayoutModifiers = PaddingKt/SpacerKt/OffsetKt/AspectRatioKt/WindowInsetsKt (R8-merged): Spacer, padding variants, offset, aspectRatio, WindowInsets.
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object LayoutModifiers {

    @JvmStatic @JvmName("spacer")
    fun spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)

    @JvmStatic @JvmName("offset")
    fun offset(modifier: Modifier, offset: Function1<Density, IntOffset>): Modifier = modifier.offset(offset)

    @JvmStatic @JvmName("paddingAll")
    fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** Its one caller (app/profile ForumComposables' member top bar) hands the result to TopAppBar as its
     *  windowInsets ("zero insets"), so this is foundation `WindowInsets(all)` (R8 merged WindowInsetsKt here too). */
    @JvmStatic @JvmName("paddingValues")
    fun paddingValues(all: Dp): WindowInsets = WindowInsets(all)

    @JvmStatic @JvmName("paddingSymmetric")
    fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("paddingSymmetric")
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingSymmetricDefault")
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingSymmetricDefaults")
    fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical, mask)

    @JvmStatic @JvmName("paddingSidesDefault")
    fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingDefault")
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingDefaults")
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingEdges")
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("paddingWithDefaults")
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    @JvmStatic @JvmName("aspectRatio")
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
