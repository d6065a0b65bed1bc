/*
 * Reports the current focus state to a callback and, once the field is focused and holds text,
 * selects all of its text. As a suspend lambda, it must run inside a coroutine.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

class FocusChangeAction(
    private val onFocusChange: (Boolean) -> Unit,
    private val isFocused: State<Boolean>,
    private val textFieldValue: MutableState<TextFieldValue>
) : suspend () -> Unit {
    override suspend fun invoke() {
        onFocusChange.invoke(isFocused.value)

        if (isFocused.value && textFieldValue.value.text.isNotEmpty()) {
            // Waits 200 ms before selecting. For the text "abc", the selection then becomes
            // TextRange(0, 3), which covers the whole text.
            delay(200)
            textFieldValue.value = textFieldValue.value.copy(
                selection = TextRange(
                    0, textFieldValue.value.text.length
                )
            )
        }
    }
}
