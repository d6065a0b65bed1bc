package app.home.compose;

/**
 * Every variant value takes the same path: the callback gets the stored argument once and kotlin.Unit.INSTANCE
 * is returned. The constructor order is variant, argument, callback, which differs from the field
 * order.
 */
public final class DeferredCall implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    public final Object argument;

    public DeferredCall(int variant, Object argument, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
