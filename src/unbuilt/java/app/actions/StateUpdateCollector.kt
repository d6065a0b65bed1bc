/*
 * Collects flow values into a MutableState, either setting a flag or selecting all of a text
 * field's text once focus arrives.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import app.settings.ui.SettingsCallbacks
import androidx.compose.foundation.interaction.FocusInteraction.Focus as Composer
import androidx.compose.foundation.interaction.Interaction as ItemCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.text.input.TextFieldValue as TextFieldStateHolder

/**
 * Kind 0 sets [textState] to `true` for every value; the other kinds select the whole text
 * shortly after a [Composer] interaction.
 */
class StateUpdateCollector(
    val textState: MutableState<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null value goes to SettingsCallbacks.throwUnsupported instead of setting the flag.
            0 -> if (value != null) {
                textState.value = true
            } else {
                SettingsCallbacks.throwUnsupported()
            }
            else -> onQueryChanged(value as ItemCallback?)
        }
    }

    suspend fun onQueryChanged(query: ItemCallback?) {
        // Only focus interactions on a field that has text act here, and all others are ignored.
        // textState must hold a TextFieldValue on this path, or the cast fails.
        if (query is Composer && (textState.value as TextFieldStateHolder).annotatedString.text.isNotEmpty()) {
            delay(100)
            // Read again after the delay so the selection covers the text as it is then, not as it
            // was when focus arrived.
            val t = textState.value as TextFieldStateHolder
            textState.value = t.copy(selection = TextRange(0, t.annotatedString.text.length))
        }
    }
}
