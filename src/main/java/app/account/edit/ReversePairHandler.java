/*
 * Each new string typed by the user is written into firstState, and both state strings are then
 * passed to ChangePasswordViewModel.submitPasswordChange. The states are read after the write, so
 * the fresh input reaches the view model in the same call. order picks the argument order: 0 puts
 * secondState's value first.
 */
package app.account.edit;

import account.ChangePasswordViewModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ReversePairHandler implements Function1 {
    /**
     * Zero passes (secondState, firstState); any other value passes (firstState, secondState).
     */
    public final int order;
    public final ChangePasswordViewModel callback;
    public final MutableState firstState;
    public final MutableState secondState;

    public ReversePairHandler(ChangePasswordViewModel callback,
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
                String input = (String) arg;

                firstState.setValue(input);
                // Example: firstState just set to "b", secondState holding "a" gives
                // submitPasswordChange("a", "b").
                String val0 = (String) secondState.getValue();
                String val1 = (String) firstState.getValue();

                callback.submitPasswordChange(
                        val0,
                        val1
                );
                break;
            }
            default: {
                String input = (String) arg;

                firstState.setValue(input);
                String val0 = (String) firstState.getValue();
                String val1 = (String) secondState.getValue();

                callback.submitPasswordChange(
                        val0,
                        val1
                );
                break;
            }

        }
        // Unit.INSTANCE is the Kotlin no-value result a Function1 callback returns.
        return Unit.INSTANCE;
    }
}
