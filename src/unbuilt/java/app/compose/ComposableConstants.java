/*
 * Keeps two composable lambda singletons, built once when the class loads, and a pure integer
 * helper, coerceScrollDelta, that uses no Compose state.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableConstants {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda emptyContentLambda;

    static {
        ContentLambda lambda = new ContentLambda();
        // The number is the group key Compose uses for this lambda, and false creates it
        // untracked.
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1571120048, false, lambda);
        ComposeLambdaSwitch emptyLambda = new ComposeLambdaSwitch(0);
        emptyContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1455401925, false, emptyLambda);
    }

    /**
     * The result depends on where current sits against upper and lower: with lower=10, upper=20
     * and reverse=false, current=4 gives 6, current=15 gives 0, and current=25 gives -5.
     */
    public static final int coerceScrollDelta(int lower, int current, int upper, boolean reverse) {
        if (current >= upper) {
            if (reverse) {
                return 0;
            }
            return upper - current;
        }
        if (!reverse ? current <= lower : upper - current > lower) {
            if (!reverse) {
                return lower - current;
            }
        } else {
            if (reverse ? current > lower : upper - current <= lower) {
                if (!reverse) {
                    return 0;
                }
                return upper - current;
            }
            if (reverse) {
                return lower - current;
            }
        }
        return lower;
    }
}
