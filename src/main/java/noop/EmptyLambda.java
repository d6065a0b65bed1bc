package noop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap class: the R8-merged no-argument lambda that actions/ScreenContentLambda builds as
 * {@code new EmptyLambda(14)} and remembers as the retry action of its empty-state messages
 * (UiHelpers.EmptyContent with the retry button hidden). Kind 14, the only one any file builds,
 * does nothing.
 */
public final class EmptyLambda implements Function0 {
    /**
     * Stored but not read: invoke does the same for every kind.
     */
    public final int kind;

    public EmptyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
