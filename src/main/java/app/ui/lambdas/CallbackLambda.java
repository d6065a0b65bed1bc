/*
 * Callback that unboxes its Boolean, casts its String, ignores both and returns Unit; INSTANCE is
 * the shared copy.
 */
package app.ui.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public static final CallbackLambda INSTANCE = new CallbackLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).booleanValue();
        String text = (String) o1;
        return Unit.INSTANCE;
    }
}
