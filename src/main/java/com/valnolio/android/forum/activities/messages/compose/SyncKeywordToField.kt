/*
 * Copies an outside keyword into the field state only when the texts differ, with a collapsed
 * cursor at its end. For example, "cat" gives TextRange(3).
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun syncKeywordToField(
    keyword: String,
    textFieldValue: MutableState<TextFieldValue>
) {
    // Equal text is left alone, so the user's current selection survives.
    if (textFieldValue.value.text != keyword) {
        textFieldValue.value = textFieldValue.value.copy(
            text = keyword,
            selection = TextRange(keyword.length)
        )
    }
}
