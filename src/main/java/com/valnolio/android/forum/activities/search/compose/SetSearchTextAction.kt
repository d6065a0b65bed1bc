/*
 * Pushes an outside search string into the field state and places the cursor at its end.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class SetSearchTextAction(
    private val searchText: String,
    private val textFieldValue: MutableState<TextFieldValue>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When the text already matches, the current selection, such as a select-all, is kept and
        // no state write happens. Replacing "ca" with "cat" puts the cursor at 3.
        if (textFieldValue.value.text != searchText) {
            textFieldValue.value = textFieldValue.value.copy(
                text = searchText,
                selection = TextRange(searchText.length)
            )
        }
    }
}
