/*
 * Selects the whole toolbar text 100 ms after a press is released, and ignores every other
 * interaction type.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state given here is the one the search screen holds, so assigning a new value to it changes
 * the selection the toolbar shows.
 */
class InteractionSelectionCollector(private val googleToolbarText: MutableState<TextFieldValue>) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // Press and Cancel interactions fall through with no effect, and an empty text is left as
        // it is.
        when (interaction) {
            is PressInteraction.Release -> {
                // On press release
                if (googleToolbarText.value.text.isNotEmpty()) {
                    delay(100)
                    // The text is read again after the wait, so the range covers the text as it
                    // stands then; for example, the text "cat" gives TextRange(0, 3).
                    googleToolbarText.value = googleToolbarText.value.copy(
                            selection = TextRange(0, googleToolbarText.value.text.length)
                    )
                }
            }
        }
    }
}
