/*
 * Each JVM name here covers a pair of composables, one taking an ImageVector and one a Painter,
 * and each passes its four arguments straight to material3 Icon. Their Kotlin defaults match
 * Icon's, Modifier and LocalContentColor.current, so a default bit set by a caller gives the same
 * value Icon would choose.
 */
@file:JvmName("IconComposable")

package app.background2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Facade for the renamed compose holder app.background2.IconComposable: Icon / icon / a / b / painterIcon /
 * vectorIcon are all material3 Icon(imageVector or painter, contentDescription, modifier, tint) (JVM
 * `Icon-ww6aTOc`; the renamer named the member per file), with the real parameters, order and defaults so the
 * callers' $changed/$default ints mean the same; tint arrives from Java as long.
 */

@Composable
@JvmName("Icon")
fun vectorIcon1(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("Icon")
fun painterIcon1(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("icon")
fun vectorIcon2(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("icon")
fun painterIcon2(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("a")
fun vectorA1(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("a")
fun painterA1(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("b")
fun vectorB1(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("b")
fun painterB1(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("painterIcon")
fun vectorPainterIcon1(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("painterIcon")
fun painterPainterIcon1(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("vectorIcon")
fun vectorVectorIcon1(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("vectorIcon")
fun painterVectorIcon1(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)
