@file:JvmName("b0_2")

package g2

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

/*
 * Facade for the renamed Compose static holder g2.b0_2 (R8-merged androidx.compose.ui.graphics ColorKt,
 * RectangleShapeKt, RectHelper_androidKt): b = RectangleShape; d(long) = Color(long); c(int) = Color(int);
 * k(fg, bg) = fg.compositeOver(bg); v(c) = c.luminance(); B(c) = c.toArgb(); D(rectF) = rectF.toComposeRect().
 * Colours come back to Java as their packed longs.
 */

@JvmField
val b: Shape = RectangleShape

@JvmName("d")
fun d(color: Long): Color = Color(color)

@JvmName("c")
fun c(color: Int): Color = Color(color)

@JvmName("k")
fun k(foreground: Color, background: Color): Color = foreground.compositeOver(background)

@JvmName("v")
fun v(color: Color): Float = color.luminance()

@JvmName("B")
fun B(color: Color): Int = color.toArgb()

@JvmName("D")
fun D(rect: RectF): Rect = rect.toComposeRect()
