@file:JvmName("ColorPalette")

package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb

/*
 * Facade for the renamed Compose static holder graphics.ColorPalette (R8-merged androidx.compose.ui.graphics
 * statics): RectangleShape (rectangle, shape, RectangleShape, surface), Color(long) (of, fromArgb),
 * Color.toArgb, Color(r, g, b, alpha, colorSpace) (fromComponents), TransformOrigin(x, y) (origin) and
 * Modifier.graphicsLayer(block); accent = Color.White. Color and TransformOrigin come back to Java as their packed longs.
 */

/**
 * Color.White as its packed long: the confirm label of the report screen (app.compose.ComposeLambdaSwitch kind 3,
 * composable key 766469078 = ComposableSingletons_RecommendTopicScreenKt's `lambda$766469078`,
 * Text(message_confirm, color = Color.White)).
 */
@JvmField
val accent: Long = Color.White.value.toLong()

@JvmField
val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape

@JvmField
val shape: Shape = androidx.compose.ui.graphics.RectangleShape

@JvmField
val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

@JvmField
val surface: Shape = androidx.compose.ui.graphics.RectangleShape

@JvmName("of")
fun of(color: Long): Color = Color(color)

@JvmName("fromArgb")
fun fromArgb(color: Long): Color = Color(color)

@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("fromComponents")
fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color =
    Color(red, green, blue, alpha, colorSpace)

@JvmName("origin")
fun origin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)

fun graphicsLayer(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
