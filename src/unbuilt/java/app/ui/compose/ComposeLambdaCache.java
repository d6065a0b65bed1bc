/*
 * Holds four composable lambdas, each built once during class initialization from a fixed key,
 * false and a renderer object. Every read of a field returns that same instance.
 */
package app.ui.compose;

import app.composables.ads.SettingsLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposeLambdaCache {

    /**
     * Both button lambdas wrap SettingsButtonRenderer and differ only by its argument, 0 here and
     * 1 below.
     */
    public static final ComposableLambda firstButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -478247375,
            false,
            new SettingsButtonRenderer(0)
    );

    public static final ComposableLambda secondButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -819926289,
            false,
            new SettingsButtonRenderer(1)
    );

    /**
     * Both settings lambdas wrap SettingsLambda, with 7 here and 8 below.
     */
    public static final ComposableLambda firstSettingsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            391719498,
            false,
            new SettingsLambda(7)
    );

    public static final ComposableLambda secondSettingsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            840395406,
            false,
            new SettingsLambda(8)
    );
}
