/*
 * Immutable menu row for a nested category and whether it is expanded; it mirrors CategoryGroup
 * but is a separate type, so the two never compare equal.
 */
package homemenu;

import com.valnolio.android.forum.bean.Category;

public final class SubCategory implements HomeMenuItem {

  public final Category category;
  public final boolean isExpanded;

  public SubCategory(Category category, boolean isExpanded) {
    this.category = category;
    this.isExpanded = isExpanded;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SubCategory)) {
      return false;
    }
    SubCategory subCategory = (SubCategory) obj;
    // A null category throws here and in hashCode; buildMenu expands the row when its id is on the
    // selection's tree path.
    return this.category.equals(subCategory.category) && this.isExpanded == subCategory.isExpanded;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return (this.category.hashCode() * 31) + Boolean.hashCode(this.isExpanded);
  }

  @Override // java.lang.Object
  public String toString() {
    return "SubCategory(category=" + this.category + ", isExpanded=" + this.isExpanded + ')';
  }
}
