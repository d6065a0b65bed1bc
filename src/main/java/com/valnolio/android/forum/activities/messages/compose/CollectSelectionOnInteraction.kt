/*
 * Suspends while the field's interactions are collected into ReleaseSelectCollector, so press
 * releases select the whole text.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun collectSelectionOnInteraction(interactionSource: MutableInteractionSource, textFieldValue: MutableState<TextFieldValue>) {
    // Returns only if the interaction flow ends or the calling coroutine is cancelled.
    interactionSource.interactions.collect(ReleaseSelectCollector(textFieldValue))
}
