@file:JvmName("IconButton")

package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Facade for the renamed compose holder widgets.IconButton: draw(painter, contentDescription, modifier, tint)
 * is material3 Icon(painter, contentDescription, modifier, tint) (JVM `Icon-ww6aTOc`), with the real parameters,
 * order and defaults so the caller's $changed/$default ints keep their slots; tint arrives from Java as long.
 * Its one caller (KeyedContentFunction's share icon) passes painterResource, a string, Modifier.size(20.dp)
 * and the themed title colour.
 */
@Composable
@JvmName("draw")
fun draw(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)
