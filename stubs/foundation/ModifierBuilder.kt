package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import layout.LayoutInternals

/**
 * Facade for the renamed Compose holder foundation.ModifierBuilder (R8-merged ClickableKt/BackgroundKt/
 * BorderKt/ScrollKt/ImageKt): clickable (with its `$default` mask: bit 0 takes enabled = true, bit 1 no label),
 * background(color, shape) (JVM `background-bw27NRU`, Color arriving from Java as long), border(width, color,
 * shape), verticalScroll(state, enabled), rememberScrollState(), Image(painter, ...); background(brush) =
 * Modifier.background(brush) (rectangle, alpha 1).
 */
@Suppress("unused")
object ModifierBuilder {
    @JvmStatic @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)

    @JvmStatic @JvmName("border")
    fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    @JvmStatic @JvmName("verticalScroll")
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    @JvmStatic @JvmName("rememberScrollState")
    fun rememberScrollState(composer: Composer): ScrollState = LayoutInternals.rememberScrollState(composer)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its ints. */
    @JvmStatic @JvmName("image")
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) = LayoutInternals.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
