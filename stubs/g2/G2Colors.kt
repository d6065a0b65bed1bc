@file:JvmName("G2Colors")

package g2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Part of the g2.l_2 facade: Color's packed long (as Java holds it) to its ARGB int, Color(value).toArgb(). */
@JvmName("argb")
fun argb(color: Long): Int = Color(color.toULong()).toArgb()
