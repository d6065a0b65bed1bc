/*
 * Focus and text are read once per call, so nothing happens if the field is unfocused or empty at
 * that moment. The caller must call it again after focus changes.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

// Selects the whole text shortly after the field gains focus
internal suspend fun selectAllAfterFocus(isFocused: State<Boolean>, textFieldValue: MutableState<TextFieldValue>) {
    if (isFocused.value && textFieldValue.value.text.isNotEmpty()) {
        delay(200)
        // The text is read again after the wait. "hello" gives a selection of 0 to 5.
        textFieldValue.value = textFieldValue.value.copy(selection = TextRange(0, textFieldValue.value.text.length))
    }
}
