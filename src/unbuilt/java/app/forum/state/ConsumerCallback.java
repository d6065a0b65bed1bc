package app.forum.state;

import i0.u_2;

// Forwards each delivered value to the wrapped callback; both modes behave alike.
public final class ConsumerCallback implements oy.b_2
{
    public final int mode;
    public final u_2 callback;

    public ConsumerCallback(u_2 callback, int mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o)
    {
        // Both branches pass o on unchanged; callback must be non-null or this throws
        // NullPointerException.
        switch (mode)
        {
            case 0:
                callback.invoke(o);
                return;
            default:
                callback.invoke(o);
                return;
        }
    }
}
