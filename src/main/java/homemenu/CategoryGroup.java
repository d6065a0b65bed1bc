/*
 * Immutable menu row for a top-level category together with whether it is shown expanded; equality
 * and hash cover both fields.
 */
package homemenu;

import com.valnolio.android.forum.bean.Category;

public final class CategoryGroup implements HomeMenuItem {

  public final Category category;
  public final boolean isExpanded;

  public CategoryGroup(Category category, boolean isExpanded) {
    this.category = category;
    this.isExpanded = isExpanded;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CategoryGroup)) {
      return false;
    }
    CategoryGroup categoryGroup = (CategoryGroup) obj;
    // category must be non-null: equals and hashCode call it directly, so a null category throws
    // NullPointerException.
    return this.category.equals(categoryGroup.category) && this.isExpanded == categoryGroup.isExpanded;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return (this.category.hashCode() * 31) + Boolean.hashCode(this.isExpanded);
  }

  @Override // java.lang.Object
  public String toString() {
    return "CategoryGroup(category=" + this.category + ", isExpanded=" + this.isExpanded + ')';
  }
}
