@file:JvmName("ItemActionCallback")

package app.sync

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed holder app.sync.ItemActionCallback (app/imagehistory/LayoutLambda case 3, the R8 copy of
 * foundation's HorizontalScrollLayoutModifier placement): getCursorRect = foundation's private
 * TextFieldScrollKt.getCursorRectInScroller, which neither Java nor another Kotlin module can call, so it is
 * rebuilt here from the public calls it makes: the layout's cursor rectangle at the transformed offset (Rect.Zero
 * without a layout), given the default cursor thickness (2.dp) and mirrored for RTL within the field's width.
 */
@JvmName("getCursorRect")
fun getCursorRect(
    density: Density,
    cursorOffset: Int,
    transformedText: TransformedText,
    textLayoutResult: TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int
): Rect {
    val cursorRect = textLayoutResult?.getCursorRect(
        transformedText.offsetMapping.originalToTransformed(cursorOffset)
    ) ?: Rect.Zero
    val thickness = with(density) { 2.dp.roundToPx() }
    val cursorLeft = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
    val cursorRight = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
    return cursorRect.copy(left = cursorLeft, right = cursorRight)
}
