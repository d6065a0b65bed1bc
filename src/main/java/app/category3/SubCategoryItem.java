/*
 * Immutable row model for a subcategory, with the same expanded and favorite flags as a category
 * row. It is a separate type so rows and click handlers can tell the levels apart, and equality
 * and hashing cover all three fields.
 */
package app.category3;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.bean.Category;

import bytes.HashCombiner;

public final class SubCategoryItem

  implements ListItem
{
  public final Category category;
  public final boolean isExpanded;
  public final boolean isFavorited;
  
  public SubCategoryItem(Category paramCategory, boolean paramBoolean1, boolean paramBoolean2)
  {
    category = paramCategory;
    isExpanded = paramBoolean1;
    isFavorited = paramBoolean2;
  }
  
  public final Category getCategory()
  {
    return category;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject instanceof SubCategoryItem))
    {
      SubCategoryItem localSubCategoryItem = (SubCategoryItem)paramObject;
      if ((category.equals(localSubCategoryItem.category)) && (isExpanded == localSubCategoryItem.isExpanded) && (isFavorited == localSubCategoryItem.isFavorited)) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    int i = category.hashCode();
    // Same scheme as CategoryItem, so a category row and a subcategory row with equal fields hash
    // alike, but they are never equal because equals checks the exact type.
    return Boolean.hashCode(isFavorited) + HashCombiner.combine(i * 31, 31, isExpanded);
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("SubCategoryItem(category=");
    localStringBuilder.append(category);
    localStringBuilder.append(", isExpanded=");
    localStringBuilder.append(isExpanded);
    localStringBuilder.append(", isFavorited=");
    return g1_2.appendAndClose(localStringBuilder, isFavorited, ")");
  }
}
