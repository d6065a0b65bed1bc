package app.home.compose;

/**
 * Every variant value takes the same path: the callback gets the stored argument once and dz.s_2.a
 * is returned. The constructor order is variant, argument, callback, which differs from the field
 * order.
 */
public final class DeferredCall implements rz.a_2 {

    public final int variant;

    public final rz.l_2 callback;

    public final Object argument;

    public DeferredCall(int variant, Object argument, rz.l_2 callback) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return dz.s_2.a;
            case 1:
                this.callback.invoke(this.argument);
                return dz.s_2.a;
            default:
                this.callback.invoke(this.argument);
                return dz.s_2.a;
        }
    }
}
