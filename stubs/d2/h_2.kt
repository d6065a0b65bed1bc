@file:JvmName("h_2")

package d2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/*
 * Facade for the renamed Compose static holder d2.h_2 (R8-merged androidx.compose.ui.draw ClipKt,
 * DrawModifierKt, PainterModifierKt): b(m, shape) = m.clip(shape); c(m) = m.clipToBounds();
 * d(m, block) = m.drawBehind(block); g(m, painter, alignment, contentScale, alpha, colorFilter, mask) =
 * paint$default with R8's sizeToIntrinsics slot dropped: mask bits (receiver not counted) 1 sizeToIntrinsics,
 * 2 alignment, 3 contentScale, 4 alpha, 5 colorFilter take the defaults (true, Center, Inside, 1f, null).
 */

@JvmName("b")
fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

@JvmName("c")
fun c(modifier: Modifier): Modifier = modifier.clipToBounds()

@JvmName("d")
fun d(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

/**
 * sizeToIntrinsics is fixed at true whatever mask bit 1 says, and a null alignment or contentScale
 * also takes the default.
 */
@JvmName("g")
fun g(
    modifier: Modifier,
    painter: Painter,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    mask: Int,
): Modifier = modifier.paint(
    painter,
    sizeToIntrinsics = true,
    alignment = if (mask and 4 != 0 || alignment == null) Alignment.Center else alignment,
    contentScale = if (mask and 8 != 0 || contentScale == null) ContentScale.Inside else contentScale,
    alpha = if (mask and 16 != 0) 1f else alpha,
    colorFilter = if (mask and 32 != 0) null else colorFilter,
)
