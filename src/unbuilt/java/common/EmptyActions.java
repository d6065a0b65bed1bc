package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its callers: an R8-merged Function0 whose int kind picks the body.
 * Kind 12 (OfflinePageUi: the disabled page button's click and the load-error retry) is the empty action: it does
 * nothing and returns Unit. No other kind is constructed anywhere.
 */
public final class EmptyActions implements Function0 {
    public final int kind;

    public EmptyActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is never read, so every instance returns Unit with no effect.
        return Unit.INSTANCE;
    }
}
