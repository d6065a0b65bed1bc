package interaction

import androidx.compose.runtime.MutableState

/**
 * Gap: an R8-merged state lambda whose int selects the body; no first-commit file holds it. Only the
 * case its callers build is written: 28, PreferenceHelper.renderMessageMore's dialog dismissal, clears
 * the selected message action, which hides the dialog (it shows only while an action is selected).
 */
class ValueLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> state.value = null
            else -> throw IllegalArgumentException("ValueLambda kind $kind")
        }
    }
}
