package clicks;

import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its callers (AccountEditScreens, StateContentLambda): R8's merged click lambda.
 * Kind 16 hands the click on to the callback it holds (the password screen's "forgot password" link);
 * kind 14 captures nothing (the empty list's refresh action) and does nothing.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Function0 target;

    /**
     * Leaves target null, so such an instance must not be kind 16, whose click would then throw.
     */
    public ClickLambda(int kind) {
        this(kind, null);
    }

    public ClickLambda(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Any kind other than 16 does nothing.
        if (kind == 16) {
            target.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
