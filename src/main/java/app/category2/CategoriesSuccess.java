/*
 * Holds a loaded category list together with the page index to open first. Equality and hashing
 * use both final fields, so two instances with equal lists and the same initialPage are
 * interchangeable.
 */
package app.category2;

import java.util.List;

/**
 * Success state with loaded categories.
 */
public final class CategoriesSuccess implements CategoryUiState {
    public final List categories;
    public final int initialPage;

    public CategoriesSuccess(int initialPage, List categories) {
        this.categories = categories;
        this.initialPage = initialPage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoriesSuccess)) return false;
        CategoriesSuccess other = (CategoriesSuccess) obj;
        if (!categories.equals(other.categories)) return false;
        return initialPage == other.initialPage;
    }

    public final int hashCode() {
        // The hash is initialPage plus 31 times the list hash; for example, page 2 with a list
        // hashing to 1 gives 33.
        return Integer.hashCode(initialPage) + (categories.hashCode() * 31);
    }

    public final String toString() {
        return "Success(categories=" + categories + ", initialPage=" + initialPage + ")";
    }
}
