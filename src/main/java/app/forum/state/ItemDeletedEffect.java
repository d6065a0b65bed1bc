/*
 * Data-less UiEffect with a shared INSTANCE for reuse. equals treats every ItemDeletedEffect as
 * equal, so hashCode returns one fixed constant to match.
 */
package app.forum.state;

public final class ItemDeletedEffect implements UiEffect
{
    public static final ItemDeletedEffect INSTANCE = new ItemDeletedEffect();

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof ItemDeletedEffect))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -362158840;
    }

    @Override
    public final String toString()
    {
        return "ItemDeleted";
    }
}
