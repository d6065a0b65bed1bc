/*
 * Watches the interactions that PressInteractionObserver feeds it. On each release over a
 * non-empty field, it waits 100 ms and then selects the whole text.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PressInteractionCollector(
    private val textFieldValue: MutableState<TextFieldValue>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Only a release triggers the select-all. Presses, cancels and other interactions pass
        // through with no effect, and an empty field is left alone.
        if (value is PressInteraction.Release && textFieldValue.value.text.isNotEmpty()) {
            delay(100)
            textFieldValue.value = textFieldValue.value.copy(
                selection = TextRange(
                    0, textFieldValue.value.text.length
                )
            )
        }
    }
}
