/*
 * Immutable row model for a forum, holding its category and its favorite flag but no expanded
 * state. Equality and hashing cover both fields.
 */
package app.category3;

import com.valnolio.android.forum.bean.Category;

public final class ForumItem

  implements ListItem
{
  public final Category category;
  public final boolean isFavorited;
  
  public ForumItem(Category paramCategory, boolean paramBoolean)
  {
    category = paramCategory;
    isFavorited = paramBoolean;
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
    if ((paramObject instanceof ForumItem))
    {
      ForumItem localForumItem = (ForumItem)paramObject;
      if ((category.equals(localForumItem.category)) && (isFavorited == localForumItem.isFavorited)) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    // Category hash times 31, plus 1231 or 1237 for the favorite flag, so any two equal items give
    // the same sum.
    return Boolean.hashCode(isFavorited) + category.hashCode() * 31;
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("ForumItem(category=");
    localStringBuilder.append(category);
    localStringBuilder.append(", isFavorited=");
    localStringBuilder.append(isFavorited);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
