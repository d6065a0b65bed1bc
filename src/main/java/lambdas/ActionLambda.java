package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap class: the R8-merged no-argument lambda that app/market/cart/CartScreen builds as
 * {@code new ActionLambda(14)} and remembers as the action of its empty-state message
 * (StatusMessage.EmptyContent with the retry button hidden, as the market screens' Kotlin sources
 * pass {@code { }} to ErrorView(..., showRetryButton = false)). Kind 14, the only one any file
 * builds, does nothing.
 */
public final class ActionLambda implements Function0 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
