@file:JvmName("TextStyleBox")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

// Facade for the TextStyle that decompiled Java built with R8's shortened $default constructor,
// new TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask): R8 kept these six
// of TextStyle's 24 parameters; mask has the $default bits of the full list (bit 0 color, 1 fontSize,
// 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight), a clear bit = the value given. Java passes
// Color/TextUnit packed as long and TextAlign as its int.

/** TextStyle(...) with the given slots the mask leaves clear, the rest at their defaults. */
@JvmName("box")
fun box(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textAlign: Int,
    lineHeight: TextUnit,
    mask: Int
): TextStyle {
    val default = TextStyle.Default
    return TextStyle(
        color = if (mask and 1 == 0) color else default.color,
        fontSize = if (mask and 2 == 0) fontSize else default.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight else default.fontWeight,
        letterSpacing = if (mask and 0x80 == 0) letterSpacing else default.letterSpacing,
        textAlign = if (mask and 0x8000 == 0) textAlignOf(textAlign) else default.textAlign,
        lineHeight = if (mask and 0x20000 == 0) lineHeight else default.lineHeight
    )
}

// TextAlign's constructor is private: its values by number.
private fun textAlignOf(value: Int): TextAlign = when (value) {
    // Numbers outside 1 to 6 give TextAlign.Unspecified here; the library's TextAlign would keep
    // the raw value.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
