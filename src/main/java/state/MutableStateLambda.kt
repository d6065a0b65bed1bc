package state

import androidx.compose.runtime.MutableState

/**
 * Gap of the project's own code (an R8-merged click lambda bound to a Boolean state): kind 7 is
 * the category sort screen's save button, which opens the save confirmation (sets the state true);
 * kind 8 is that dialog's dismiss, which closes it (sets it false).
 */
class MutableStateLambda(
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 7 sets true and any other kind sets false, so kind 8 closes the dialog.
        state.value = kind == 7
    }
}
