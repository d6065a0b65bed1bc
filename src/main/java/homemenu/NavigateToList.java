package homemenu;

import com.valnolio.android.forum.bean.Category;

import java.util.Objects;

/**
 * Gap class written from its callers (CategoryOpenHandler, CategoryClickAction, CategoryAction,
 * CategoryNavigator): the home-menu event asking to open the topic list of category.
 */
public final class NavigateToList implements NavigationEvent {
    public final Category category;

    public NavigateToList(Category category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows Category.equals. A null category equals only another event with a null
        // category.
        return this == obj || (obj instanceof NavigateToList && Objects.equals(category, ((NavigateToList) obj).category));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(category);
    }
}
