/*
 * Calls the stored action when I0 runs; action must be assigned first.
 */
package app.background2;

import app.forum.compose.StateValueSetter;

public final class ActionInvoker extends z1.p_2 {
    public StateValueSetter action;

    @Override
    public final void I0() {
        this.action.invoke();
    }
}
