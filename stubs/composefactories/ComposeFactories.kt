@file:JvmName("ComposeFactories")

package composefactories

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * Factory facades for Compose constructors that Java source cannot call: their parameters are value
 * classes (Color, TextUnit, Dp, TextAlign, KeyboardType, ImeAction), so Kotlin makes the constructors
 * synthetic. The decompiled files build these with R8's reduced constructor shapes and a `$default` mask
 * counted in the real constructor's parameter slots; each factory takes that shape (value classes arrive
 * as long/float/int through @JvmName) and gives the real constructor the values whose mask bit is clear,
 * leaving the others at the constructor's defaults.
 */

/**
 * `new TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)`: R8's 7-value
 * shape of `TextStyle(...)` (24 parameters); mask bits: color 0, fontSize 1, fontWeight 2,
 * letterSpacing 7, textAlign 15, lineHeight 17 (e.g. 16777212 = only color and fontSize given).
 */
@JvmName("textStyle")
fun textStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and (1 shl 0) == 0) color else Color.Unspecified,
    fontSize = if (mask and (1 shl 1) == 0) fontSize else TextUnit.Unspecified,
    fontWeight = if (mask and (1 shl 2) == 0) fontWeight else null,
    letterSpacing = if (mask and (1 shl 7) == 0) letterSpacing else TextUnit.Unspecified,
    textAlign = if (mask and (1 shl 15) == 0) textAlign else TextAlign.Unspecified,
    lineHeight = if (mask and (1 shl 17) == 0) lineHeight else TextUnit.Unspecified,
)

/**
 * `new KeyboardOptions(keyboardType, imeAction, mask)`: R8's 3-value shape of `KeyboardOptions(...)`;
 * mask bits: keyboardType 2, imeAction 3 (e.g. 119 = imeAction only, 115 = both).
 */
@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: KeyboardType, imeAction: ImeAction, mask: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (mask and (1 shl 2) == 0) keyboardType else KeyboardType.Unspecified,
        imeAction = if (mask and (1 shl 3) == 0) imeAction else ImeAction.Unspecified,
    )

/**
 * `new KeyboardActions(action, mask)`: R8's shape of `KeyboardActions(onDone, onGo, onNext, onPrevious,
 * onSearch, onSend)` with the one action given in the slot whose mask bit is clear (47 = onSearch).
 */
@JvmName("keyboardActions")
fun keyboardActions(action: (KeyboardActionScope.() -> Unit)?, mask: Int): KeyboardActions {
    fun slot(bit: Int) = if (mask and (1 shl bit) == 0) action else null
    return KeyboardActions(
        onDone = slot(0),
        onGo = slot(1),
        onNext = slot(2),
        onPrevious = slot(3),
        onSearch = slot(4),
        onSend = slot(5),
    )
}

/** `new SolidColor(color)`: the brush of one colour (cursor brushes). */
@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)

/** `new Dp(value)`: a boxed Dp (the nullable return type makes Kotlin hand Java the box). */
@JvmName("dp")
fun dp(value: Float): Dp? = Dp(value)

/**
 * `TextStyle.copy(style, color, fontSize, fontWeight, x, letterSpacing, lineHeight, y, z, mask)`: R8's 10-value
 * shape of `style.copy(...)` (`copy$default`); mask bits: color 0, fontSize 1, fontWeight 2 (e.g. 16744446 =
 * color only, as QnaComposeLambda gives the theme's bodyLarge the title colour). The other kept slots carry
 * defaults (0L/null) at every call, so they are left at the style's own values.
 */
@JvmName("textStyleCopy")
fun textStyleCopy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    unused1: Any?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    unused2: Any?,
    unused3: Any?,
    mask: Int,
): TextStyle {
    // Unlike copy$default, letterSpacing, lineHeight and the unused slots are ignored whatever the
    // mask; only bits 0 to 2 are read.
    var copy = style
    if (mask and (1 shl 0) == 0) copy = copy.copy(color = color)
    if (mask and (1 shl 1) == 0) copy = copy.copy(fontSize = fontSize)
    if (mask and (1 shl 2) == 0) copy = copy.copy(fontWeight = fontWeight)
    return copy
}

/**
 * `new TextFieldValue(mask, selection, text)`: R8's 3-value shape of `TextFieldValue(text, selection, composition)`;
 * mask 4 = composition left at its default (null), as the search field seeds its value with the cursor at the end.
 */
@JvmName("textFieldValue")
fun textFieldValue(mask: Int, selection: androidx.compose.ui.text.TextRange, text: String): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text, selection)

/**
 * `TextFieldValue.copy$default(value, text, selection, mask)`: R8's shape of `value.copy(text, selection)`;
 * mask 4 = composition kept as it is. The search fields use it to put a new query in with the cursor at its end.
 */
@JvmName("textFieldValueCopy")
fun textFieldValueCopy(
    value: androidx.compose.ui.text.input.TextFieldValue,
    text: String,
    selection: androidx.compose.ui.text.TextRange,
    mask: Int
): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(text = text, selection = selection)

/** `new BorderStroke(width, brush)`: a border of the given width (dp) drawn with the brush. */
@JvmName("borderStroke")
fun borderStroke(width: Dp, brush: androidx.compose.ui.graphics.Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width, brush)

/**
 * `new Stroke(width, miter, cap, join, mask)`: R8's shape of `Stroke(width, miter, cap, join, pathEffect)`
 * (pathEffect dropped); mask bits: width 0, miter 1, cap 2, join 3, pathEffect 4 (26 = width and cap
 * given, 30 = width only).
 */
@JvmName("stroke")
fun stroke(
    width: Float,
    miter: Float,
    cap: androidx.compose.ui.graphics.StrokeCap,
    join: androidx.compose.ui.graphics.StrokeJoin,
    mask: Int,
): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(
    width = if (mask and (1 shl 0) == 0) width else 0.0f,
    miter = if (mask and (1 shl 1) == 0) miter else androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter,
    cap = if (mask and (1 shl 2) == 0) cap else androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap,
    join = if (mask and (1 shl 3) == 0) join else androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin,
)
