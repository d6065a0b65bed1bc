/*
 * Wraps a successful category load as a LoadResult. Equality, hash and text all come from the
 * wrapped list alone, so two results holding equal lists compare equal.
 */
package app.forum.state;

import java.util.ArrayList;

public final class CategoriesSuccess implements LoadResult
{
    public final ArrayList categories;

    public CategoriesSuccess(ArrayList categories)
    {
        // Stored as given; equals and hashCode call methods on the list, so it must not be null.
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof CategoriesSuccess)
            {
                CategoriesSuccess that = (CategoriesSuccess) other;
                if (categories.equals(that.categories))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return categories.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Success(categories=" + categories + ")";
    }
}
