/*
 * Draws a rounded, colored chip that shows a category's name, or a given text when there is no
 * category, and reports taps along with the category. Its default colors come from theme
 * attributes through colorAttribute, so the chip follows the current theme.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category

/**
 * The category name wins over text, so text is ignored whenever category is set; with only text
 * given, onClick still fires but receives null.
 */
@Composable
fun CategoryChip(
    category: Category? = null,
    text: String? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorAttribute(R.attr.colorOnBackground),
    textColor: Color = colorAttribute(R.attr.titleTextColor),
    fontSize: TextUnit = 14.sp,
    shape: Shape = RoundedCornerShape(8.dp),
    horizontalPadding: Dp = 14.dp,
    verticalPadding: Dp = 8.dp,
    onClick: ((Category?) -> Unit)? = null
) {
    // Nothing is drawn when neither the category name nor the text is available
    val chipText = category?.name ?: text ?: return
    Surface(
        modifier = modifier.clickable(enabled = onClick != null) {
            onClick?.invoke(category)
        },
        shape = shape,
        color = backgroundColor
    ) {
        // Padding is applied to the text inside the Surface, so the colored background extends
        // around the label by that much.
        Text(
            text = chipText,
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
            color = textColor,
            fontSize = fontSize
        )
    }
}
