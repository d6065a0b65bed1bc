/*
 * One-shot menu event carrying the Category a user picked. MarketMenuViewModel.selectCategory
 * emits it on menuEvents. Equality and hash depend only on that category, which must be non-null.
 */
package market.menu;

import com.valnolio.android.forum.bean.Category;

public final class NavigateToListings implements MenuEvent {
    public final Category category;

    public NavigateToListings(Category category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NavigateToListings) {
                NavigateToListings other = (NavigateToListings) o;
                if (category.equals(other.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToListings(category=" + category + ")";
    }
}
