/*
 * Holds one composable lambda, built once at class load from a ComposeLambdaSwitch created with
 * 25.
 */
package app.market.ui2;

import app.compose.ComposeLambdaSwitch;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        ComposeLambdaSwitch lambdaSwitch = new ComposeLambdaSwitch(25);
        defaultStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1390844224, false, lambdaSwitch);
    }
}
