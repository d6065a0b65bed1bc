@file:JvmName("BackgroundModifiers")

package support

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * Facade for the renamed Compose static holder support.BackgroundModifiers: background(modifier, color, shape) =
 * Modifier.background(color, shape) (Color is a value class: Java passes it as its packed long).
 */

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
