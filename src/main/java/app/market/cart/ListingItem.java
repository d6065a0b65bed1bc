/*
 * Wraps one IxriNia listing as a ListingId row; equality and hash code both delegate to the
 * listing, so rows with equal listings match.
 */
package app.market.cart;

import com.valnolio.android.forum.bean.IxriNia;

/** 單一商品項目 */
public final class ListingItem implements ListingId {
  public final IxriNia listing;

  public ListingItem(final IxriNia listing) {
    this.listing = listing;
  }

  /**
   * The same instance is equal at once; otherwise only another ListingItem whose listing equals
   * this one is equal.
   */
  public boolean equals(final Object object) {
    if (this != object) {
      if (object instanceof ListingItem) {
        final ListingItem other = (ListingItem) object;
        if (this.listing.equals(other.listing)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    return this.listing.hashCode();
  }

  public String toString() {
    return "Listing(listing=" + this.listing + ")";
  }
}
