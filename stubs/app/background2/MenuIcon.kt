@file:JvmName("MenuIcon")

package app.background2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Facade for the renamed compose holder app.background2.MenuIcon: renderImageVector / renderPainter are
 * material3 Icon(imageVector or painter, contentDescription, modifier, tint) (JVM `Icon-ww6aTOc`), with the
 * real parameters, order and defaults so the callers' $changed/$default ints mean the same; tint arrives from
 * Java as long.
 */

@Composable
@JvmName("renderImageVector")
fun menuIconVector(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("renderPainter")
fun menuIconPainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)
