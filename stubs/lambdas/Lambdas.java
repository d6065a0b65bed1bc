package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Facade for the renamed Compose holder lambdas.Lambdas (ComposableLambdaKt, as lambdas.RecomposableLambdas):
 * remember(key, block, composer) = rememberComposableLambda(key, tracked = true, block), one remembered
 * ComposableLambdaImpl per call site (market/MarketBidComposables' card and pull-refresh contents).
 */
public final class Lambdas {
    private Lambdas() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
