@file:JvmName("TextAligns")

package u3

import androidx.compose.ui.text.style.TextAlign

/**
 * Part of the u3.k facade: turns the box Java builds ({@code new u3.k(3)}) or a real boxed TextAlign into the
 * real TextAlign (boxed, so Java can hold it; null stays null = unset).
 */
@JvmName("real")
fun real(align: Any?): TextAlign? = when (align) {
    null -> null
    is TextAlign -> align
    is k -> when (align.value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    else -> throw IllegalArgumentException("not a TextAlign: $align")
}
