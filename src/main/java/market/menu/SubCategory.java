/*
 * Menu item pairing a Category with an expanded flag. It mirrors CategoryGroup field for field,
 * but because equals checks the exact type, a SubCategory never equals a CategoryGroup holding the
 * same values.
 */
package market.menu;

import com.valnolio.android.forum.bean.Category;

public final class SubCategory implements MenuItem {
    public final Category category;
    public final boolean isExpanded;

    public SubCategory(Category category, boolean isExpanded) {
        this.category = category;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubCategory) {
                SubCategory other = (SubCategory) o;
                if (category.equals(other.category) && isExpanded == other.isExpanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: category hash 4 and not expanded gives 4*31 + 1237 = 1361.
        int result = category.hashCode() * 31;
        return Boolean.hashCode(isExpanded) + result;
    }

    @Override
    public final String toString() {
        return "SubCategory(category=" + category + ", isExpanded=" + isExpanded + ")";
    }
}
