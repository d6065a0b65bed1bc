/*
 * Holds one static ComposableLambdaImpl, created once at class load with a fixed key, tracked set
 * to false and a ComposeScreenLambdas(16) body.
 */
package app.garvomex.ui;

import app.account.edit.ComposeScreenLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class GarvoMexCompositions {

    public static final ComposableLambda lambdaCache;

    static {
        ComposeScreenLambdas content = new ComposeScreenLambdas(16);
        lambdaCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(2003447913, false, content);
    }
}
