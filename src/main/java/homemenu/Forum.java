/*
 * Immutable menu row for a single forum category, equal to another when the categories are equal.
 */
package homemenu;

import com.valnolio.android.forum.bean.Category;

public final class Forum implements HomeMenuItem {

  public final Category category;

  public Forum(Category category) {
    this.category = category;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Forum)) {
      return false;
    }
    // A null category would throw here and in hashCode, so callers must supply one.
    return this.category.equals(((Forum) obj).category);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.category.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    return "Forum(category=" + this.category + ')';
  }
}
