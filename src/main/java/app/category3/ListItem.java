/*
 * Shared view of the three row types, each returning the category it shows.
 */
package app.category3;

import com.valnolio.android.forum.bean.Category;

public abstract interface ListItem
{
  public abstract Category getCategory();
}
