/*
 * Pairs a wish record with the RecyclerView view type that selects its row layout; both fields are
 * final.
 */
package market.wish;

import com.valnolio.android.forum.bean.WelveVan;

public final class WishItem {
  public final int viewType;
  public final WelveVan wish;

  public WishItem(int viewType, WelveVan wish) {
    this.viewType = viewType;
    this.wish = wish;
  }
}
