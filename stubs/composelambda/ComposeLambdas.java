package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Facade for the renamed Compose static holder composelambda.ComposeLambdas: rememberLambda(key, block, composer) = rememberComposableLambda(key, true, block) (as t1.d_2.e). */
public final class ComposeLambdas {
    private ComposeLambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
