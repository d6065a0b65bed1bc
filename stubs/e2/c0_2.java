package e2;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for e2.c0_2, the R8 adapter that wraps a Glance node factory (a constructor reference
 * such as ::EmittableSpacer or ::EmittableText) as the Function0 that Composer.createNode takes.
 */
public final class c0_2<T> implements Function0<T> {
    private final Function0<? extends T> factory;

    public c0_2(Function0<? extends T> factory) {
        this.factory = factory;
    }

    @Override
    public T invoke() {
        return factory.invoke();
    }
}
