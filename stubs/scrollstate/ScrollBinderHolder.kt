// Facade for the renamed static holder scrollstate.ScrollBinderHolder: R8's static form of
// FocusRequester.requestFocus() with its default FocusDirection.Enter (the `requestFocus$default` static), which
// Java cannot name. Member, from its one call site (androidx/lifecycle/q_2 kind 27, the search screen's
// LaunchedEffect(Unit) { focusRequester.requestFocus(); keyboardController?.show() } of market SearchScreen.kt):
// detach(requester) = requester.requestFocus().
package scrollstate

import androidx.compose.ui.focus.FocusRequester

object ScrollBinderHolder {
    @JvmStatic
    fun detach(requester: FocusRequester) {
        requester.requestFocus()
    }
}
