/*
 * Represents a failed exclusion load as an ExcludeResult carrying a message. Equality, hash and
 * text depend only on that message.
 */
package app.forum.state;

public final class ErrorResult implements ExcludeResult
{
    public final String message;

    public ErrorResult(String message)
    {
        // ExcludeForumCallback substitutes "" for a missing description or exception message, so
        // message is non-null there; equals and hashCode rely on that.
        this.message = message;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof ErrorResult)
            {
                ErrorResult that = (ErrorResult) other;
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
        return "Error(message=" + message + ")";
    }
}
