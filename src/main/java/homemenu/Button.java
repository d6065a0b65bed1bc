/*
 * Immutable menu entry value holding a label resource, a type string, an optional category, a
 * badge count and a highlight flag, compared by all five fields.
 */
package homemenu;

import com.valnolio.android.forum.bean.Category;

import kotlin.jvm.internal.Intrinsics;

public final class Button implements HomeMenuItem {

  public final int nameResId;
  public final String type;
  public final Category category;
  public final int badgeCount;
  public final boolean isHighlighted;

  /**
   * Bits of mask replace arguments with defaults before storing: 4 forces category to null, 8
   * forces badgeCount to 0, 16 forces isHighlighted to false; for example mask 24 keeps category
   * but zeroes the badge and clears highlighting.
   */
  public Button(int nameResId, String type, Category category, int badgeCount, boolean isHighlighted, int mask) {
    category = (mask & 4) != 0 ? null : category;
    badgeCount = (mask & 8) != 0 ? 0 : badgeCount;
    isHighlighted = (mask & 16) != 0 ? false : isHighlighted;
    this.nameResId = nameResId;
    this.type = type;
    this.category = category;
    this.badgeCount = badgeCount;
    this.isHighlighted = isHighlighted;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Button)) {
      return false;
    }
    Button button = (Button) obj;
    // type must be non-null here, while category may be null because Intrinsics.areEqual treats
    // two nulls as equal.
    return this.nameResId == button.nameResId && this.type.equals(button.type) && Intrinsics.areEqual(this.category, button.category) && this.badgeCount == button.badgeCount && this.isHighlighted == button.isHighlighted;
  }

  @Override // java.lang.Object
  public int hashCode() {
    int hashCode = ((((((Integer.hashCode(this.nameResId) * 31) + this.type.hashCode()) * 31) + (this.category == null ? 0 : this.category.hashCode())) * 31) + Integer.hashCode(this.badgeCount)) * 31;
    return Boolean.hashCode(this.isHighlighted) + hashCode;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Button(nameResId=" + this.nameResId + ", type=" + this.type + ", category=" + this.category + ", badgeCount=" + this.badgeCount + ", isHighlighted=" + this.isHighlighted + ')';
  }
}
