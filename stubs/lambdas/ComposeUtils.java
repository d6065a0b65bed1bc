package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Facade for the renamed Compose static holder lambdas.ComposeUtils: composableLambda(key, block, composer) = rememberComposableLambda(key, true, block) (as t1.d_2.e). */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
