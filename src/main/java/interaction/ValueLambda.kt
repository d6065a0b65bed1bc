package interaction

import androidx.compose.runtime.MutableState

/**
 * Gap: an R8-merged state lambda whose int selects the body; no first-commit file holds it. Only the
 * cases its callers build are written: 28, PreferenceHelper.renderMessageMore's dialog dismissal, clears
 * the selected message action, which hides the dialog (it shows only while an action is selected);
 * LoginScreenKt's (named callbacks.ValueLambda there): 20 flips the password's visibility, 21 clears
 * the e-mail field, 22 flips the country-code menu open or shut, 23 shuts it.
 */
class ValueLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Clearing the selection to null also hides the dialog.
            28 -> state.value = null
            // Kinds 20 and 22 need a non-null Boolean in the state, and any other value throws on
            // the cast.
            20, 22 -> state.value = !(state.value as Boolean)
            21 -> state.value = ""
            23 -> state.value = false
            else -> throw IllegalArgumentException("ValueLambda kind $kind")
        }
    }
}
