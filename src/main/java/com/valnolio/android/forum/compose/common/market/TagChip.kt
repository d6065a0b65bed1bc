/*
 * Draws the text in the green color resource, with a 1dp border of the same color.
 */
package com.valnolio.android.forum.compose.common.market

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R

/**
 * A listing's sale-mode or exchange tag: one line of text in a thin rounded border.
 */
@Composable
fun TagChip(
    text: String,
    fontSize: TextUnit
) {
    val color = colorResource(id = R.color.new_green_color)
    // The border is applied before the padding, so it wraps the padded box; in the other order it
    // would hug the glyphs, with the padding outside it.
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        maxLines = 1,
        modifier = Modifier
            .border(1.dp, color, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp)
    )
}
