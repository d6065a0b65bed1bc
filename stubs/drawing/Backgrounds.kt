@file:JvmName("Backgrounds")

package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * Facade for the renamed Compose static holder drawing.Backgrounds = foundation BackgroundKt (members called across
 * src/unbuilt: app/composables/ads/SizedText, BadgeIcon). Java passes Color as its packed long.
 * backgroundColor(modifier, color, shape) = Modifier.background(color, shape); backgroundBrush(modifier, brush) =
 * Modifier.background(brush) (default RectangleShape, alpha 1).
 */

@JvmName("backgroundColor")
fun backgroundColor(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("backgroundBrush")
fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
