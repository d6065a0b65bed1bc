/*
 * Wraps a Function0 so that calling invoke runs the captured action only when the captured boolean
 * matches the test that kind selects, and returns Unit whether or not it ran.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Runs the action depending on the captured condition; kind 0 runs it when true, the others when false.
public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function0 action;

    public ConditionalAction(boolean condition, Function0 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Kind 1 and every value other than 0 reach the same test, so a kind of 2 behaves
            // exactly like kind 1.
            default:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
