/*
 * Copies one int state into another before running a follow-up action, then returns Unit. Every
 * variant branch does the same.
 */
package app.callbacks;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ValueSyncAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableIntState source;
    public final MutableIntState target;

    public ValueSyncAction(Function0 action, MutableIntState source, MutableIntState target, int variant) {
        this.variant = variant;
        this.action = action;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The copy comes before action.invoke() so the action already sees the updated
                    // target. For example, with source 3 and target 0, target is 3 when the action
                    // runs.
                    target.setIntValue(source.getIntValue());
                    action.invoke();
                    break;
                }
            default:
                {
                    target.setIntValue(source.getIntValue());
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
