/*
 * Menu item wrapping one Category. Equality, hash and text all come from that category alone, so
 * Forum items for equal categories count as one entry. The category must be non-null, since equals
 * and hashCode call it directly.
 */
package market.menu;

import com.valnolio.android.forum.bean.Category;

public final class Forum implements MenuItem {
    public final Category category;

    public Forum(Category category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Forum) {
                Forum other = (Forum) o;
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
        return "Forum(category=" + category + ")";
    }
}
