package app.ui.compose;

import app.composables.ads.SettingsLambda;

import runtime.ComposableLambda;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposeLambdaCache {

    public static final ComposableLambda firstButtonLambda = new ComposableLambda(
            new SettingsButtonRenderer(0),
            false,
            -478247375
    );

    public static final ComposableLambda secondButtonLambda = new ComposableLambda(
            new SettingsButtonRenderer(1),
            false,
            -819926289
    );

    public static final ComposableLambda firstSettingsLambda = new ComposableLambda(
            new SettingsLambda(7),
            false,
            391719498
    );

    public static final ComposableLambda secondSettingsLambda = new ComposableLambda(
            new SettingsLambda(8),
            false,
            840395406
    );
}
