/*
 * Only a press release is handled, and only on non-empty text. It replaces the selection with the
 * full text range and keeps the text as it is. Other interactions, such as a press start or
 * cancel, pass through with no effect.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Selects the whole text shortly after a press on the field is released
internal class ReleaseSelectCollector(private val textFieldValue: MutableState<TextFieldValue>) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Release -> {
                if (textFieldValue.value.text.isNotEmpty()) {
                    // Emit suspends here, so the collector takes the next interaction only after
                    // this wait.
                    delay(100)
                    // Reads the state again after the wait, so the range covers the current text,
                    // e.g. "abc" gives TextRange(0, 3).
                    textFieldValue.value = textFieldValue.value.copy(selection = TextRange(0, textFieldValue.value.text.length))
                }
            }
        }
    }
}
