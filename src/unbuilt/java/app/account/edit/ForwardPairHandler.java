package app.account.edit;

import account.ChangeEmailViewModel;

import dz.s_2;

import j1.a1_2;

import rz.l_2;

/**
 * The order value picks the argument order for submitEmailChange. 0 sends (firstState,
 * secondState), and any other value sends them swapped.
 */
public final class ForwardPairHandler implements l_2 {
    public final int order;
    public final ChangeEmailViewModel callback;
    public final a1_2 firstState;
    public final a1_2 secondState;

    public ForwardPairHandler(ChangeEmailViewModel callback,
                              a1_2 firstState,
                              a1_2 secondState,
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
                String str = input;

                // This write comes before both reads, so the text just received is submitted
                // rather than the previous value of firstState.
                firstState.setValue(str);
                String val0 = (String) firstState.getValue();
                String val1 = (String) secondState.getValue();

                callback.submitEmailChange(
                        val0,
                        val1
                );
                break;
            }
            // This branch runs for every order except 0, including negative values. It is the
            // mirror of case 0.
            default: {
                String input = (String) arg;
                String str = input;

                firstState.setValue(str);
                String val0 = (String) secondState.getValue();
                String val1 = (String) firstState.getValue();

                callback.submitEmailChange(
                        val0,
                        val1
                );
                break;

            }

        }
        return s_2.a;
    }
}
