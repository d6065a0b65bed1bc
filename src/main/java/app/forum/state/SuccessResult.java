/*
 * ExcludeResult holding a loaded exclusion list. Equality, hash and text all come from the items.
 */
package app.forum.state;

import java.util.List;

public final class SuccessResult implements ExcludeResult
{
    /**
     * Typed Object although the constructor takes a List, so readers must cast it to use it as a
     * list; ExcludeForumCallback only builds one from a non-empty list.
     */
    public final Object items;

    public SuccessResult(List items)
    {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof SuccessResult)
            {
                SuccessResult that = (SuccessResult) other;
                if (items.equals(that.items))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return items.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Success(items=" + items + ")";
    }
}
