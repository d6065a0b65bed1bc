package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gap class (R8-merged lambda, written from its callers in ComposeLambda and ForumCategoryContent, and named as
 * the first-commit ListingsContentLambda imports it; CartScreen builds the same kind 14 for its empty state):
 * kind 14 is the remembered onRetry of an empty-content view shown without its retry button; it captures
 * nothing and does nothing.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    public final int kind;

    public NoOpCallback(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is never read, so every kind is a no-op that returns Unit.
        return Unit.INSTANCE;
    }
}
