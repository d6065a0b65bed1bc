/*
 * Wraps one MarketSeller as a ListingId header row; equality and hash code both delegate to the
 * seller, so rows with equal sellers match.
 */
package app.market.cart;

import com.valnolio.android.forum.bean.MarketSeller;

/** 賣家歸屬項目 */
public final class SellerItem implements ListingId {
  public final MarketSeller seller;

  public SellerItem(final MarketSeller seller) {
    this.seller = seller;
  }

  /**
   * The same instance is equal at once; otherwise only another SellerItem whose seller equals this
   * one is equal.
   */
  public boolean equals(final Object object) {
    if (this != object) {
      if (object instanceof SellerItem) {
        final SellerItem other = (SellerItem) object;
        if (this.seller.equals(other.seller)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    return this.seller.hashCode();
  }

  public String toString() {
    return "Seller(seller=" + this.seller + ")";
  }
}
