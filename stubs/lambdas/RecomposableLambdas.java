package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Facade for the renamed Compose holder lambdas.RecomposableLambdas (ComposableLambdaKt, as
 * lambdas.ComposableLambdas): remember(key, block, composer) = rememberComposableLambda(key, tracked = true,
 * block), one remembered ComposableLambdaImpl per call site.
 */
public final class RecomposableLambdas {
    private RecomposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
