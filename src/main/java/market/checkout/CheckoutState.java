/*
 * Holds a checkout's label, list and limit; only the string constructor sets limit, to 1000,
 * otherwise it stays 0.
 */
package market.checkout;

import com.valnolio.android.forum.bean.MarketCheckoutList;

public final class CheckoutState {
  public String label;
  public MarketCheckoutList checkoutList;
  public int limit;

  public CheckoutState() {
    this.checkoutList = null;
  }

  public CheckoutState(String os) {
    this.checkoutList = null;
    this.limit = 1000;
    this.label = os;
  }
}
