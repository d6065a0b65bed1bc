/*
 * UiEffect carrying a message, and it is compared, hashed and printed by that message alone.
 */
package app.forum.state;

public final class ToastEffect implements UiEffect
{
    public final String message;

    public ToastEffect(String message)
    {
        // equals and hashCode call methods on message, so it must not be null.
        this.message = message;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof ToastEffect)
            {
                ToastEffect that = (ToastEffect) other;
                if (message.equals(that.message))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return message.hashCode();
    }

    @Override
    public final String toString()
    {
        // Prints the same text as ToastMessage, so the two look identical in logs even though they
        // never compare equal.
        return "ShowToast(message=" + message + ")";
    }
}
