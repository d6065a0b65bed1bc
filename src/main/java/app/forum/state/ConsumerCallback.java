/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so RxJava-style callers
 * can hand each value to Kotlin code.
 */
package app.forum.state;

import kotlin.jvm.functions.Function1;

// Forwards each delivered value to the wrapped callback; both modes behave alike.
public final class ConsumerCallback implements io.reactivex.rxjava3.functions.Consumer
{
    public final int mode;
    public final Function1 callback;

    public ConsumerCallback(Function1 callback, int mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o)
    {
        switch (mode)
        {
            case 0:
                // The function's return value is discarded because accept returns void.
                callback.invoke(o);
                return;
            default:
                callback.invoke(o);
                return;
        }
    }
}
