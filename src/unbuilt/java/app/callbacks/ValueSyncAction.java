package app.callbacks;

import kotlin.Unit;

import j1.g1_2;

import kotlin.jvm.functions.Function0;

/**
 * Copies source into target before running the action, so the action already sees the updated
 * target. Both variants behave the same.
 */
public final class ValueSyncAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final g1_2 source;
    public final g1_2 target;

    public ValueSyncAction(Function0 action, g1_2 source, g1_2 target, int variant) {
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
                    target.j(source.i());
                    action.invoke();
                    break;
                }
            default:
                {
                    target.j(source.i());
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
