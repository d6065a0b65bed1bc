package homemenu;

import com.valnolio.android.forum.bean.Category;

/**
 * Gap class: menu event asking to open the topic list of category (CategoryNavigator starts
 * ListingActivity with it). Equality and hash use only category, which must be non-null.
 */
public final class NavigateToList implements NavigationEvent {
    public final Category category;

    public NavigateToList(Category category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NavigateToList && category.equals(((NavigateToList) o).category));
    }

    @Override
    public final int hashCode() {
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToList(category=" + category + ")";
    }
}
