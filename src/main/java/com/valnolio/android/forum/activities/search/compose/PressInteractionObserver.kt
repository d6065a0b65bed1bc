/*
 * Collects every interaction from the given source and hands each one to a
 * PressInteractionCollector, which selects the field's text on release.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PressInteractionObserver(
    private val interactionSource: MutableInteractionSource,
    private val textFieldValue: MutableState<TextFieldValue>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The interactions flow is a SharedFlow, which never completes, so this call suspends
        // until its coroutine is cancelled.
        interactionSource.interactions.collect(PressInteractionCollector(textFieldValue))
    }
}
