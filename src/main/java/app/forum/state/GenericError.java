/*
 * Stateless LoadResult for a failed category load. Every instance equals every other, so hashCode
 * returns one fixed constant to stay consistent.
 */
package app.forum.state;

public final class GenericError implements LoadResult
{
    @Override
    public final boolean equals(Object other)
    {
        return this == other || other instanceof GenericError;
    }

    @Override
    public final int hashCode()
    {
        return -1813682449;
    }

    @Override
    public final String toString()
    {
        return "Error(message=分類載入逾時，請稍後再試)";
    }
}
