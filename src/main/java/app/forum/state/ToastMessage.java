/*
 * UiEvent carrying a message, and it is compared, hashed and printed by that message alone.
 */
package app.forum.state;

public final class ToastMessage implements UiEvent
{
    public final String message;

    public ToastMessage(String message)
    {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            // Requires a ToastMessage, so a ToastEffect with the same text is never equal to this.
            if (other instanceof ToastMessage)
            {
                ToastMessage that = (ToastMessage) other;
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
        return "ShowToast(message=" + message + ")";
    }
}
