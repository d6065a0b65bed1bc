/*
 * Each new string typed by the user is written into firstState, and both state strings are then
 * passed to ChangeEmailViewModel.submitEmailChange. Both states are read after the write, so the
 * new text is already part of the submission. order picks the argument order, the reverse of the
 * password handler's mapping: 0 keeps firstState's value first.
 */
package app.account.edit;

import account.ChangeEmailViewModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ForwardPairHandler implements Function1 {
    /**
     * Zero passes (firstState, secondState); any other value passes (secondState, firstState).
     */
    public final int order;
    public final ChangeEmailViewModel callback;
    public final MutableState firstState;
    public final MutableState secondState;

    public ForwardPairHandler(ChangeEmailViewModel callback,
                              MutableState firstState,
                              MutableState secondState,
                              int order) {
        this.order       = order;
        this.callback    = callback;
        this.firstState  = firstState;
        this.secondState = secondState;
    }

    // Stores the new text, then submits both state values in the order selected by 'order'.
    @Override
    public Object invoke(Object arg) {
        switch (order) {
            case 0: {
                // A non-string argument makes this cast throw ClassCastException before any state
                // changes.
                String input = (String) arg;
                String str = input;

                firstState.setValue(str);
                String val0 = (String) firstState.getValue();
                String val1 = (String) secondState.getValue();

                callback.submitEmailChange(
                        val0,
                        val1
                );
                break;
            }
            default: {
                String input = (String) arg;
                String str = input;

                firstState.setValue(str);
                // Example: firstState just set to "b", secondState holding "a" gives
                // submitEmailChange("a", "b").
                String val0 = (String) secondState.getValue();
                String val1 = (String) firstState.getValue();

                callback.submitEmailChange(
                        val0,
                        val1
                );
                break;

            }

        }
        return Unit.INSTANCE;
    }
}
