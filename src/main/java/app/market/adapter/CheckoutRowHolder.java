/*
 * Row record with the same shape as CheckoutRow: a title, an optional checkout listing and a view
 * type, where the titled constructor sets type 1000.
 */
package app.market.adapter;

import com.valnolio.android.forum.bean.MarketCheckoutList;

public final class CheckoutRowHolder {
    public String title;
    public MarketCheckoutList checkoutList;
    public int viewType;

    public CheckoutRowHolder(String checkoutListTitle) {
        checkoutList = null;
        viewType = 1000;
        title = checkoutListTitle;
    }

    public CheckoutRowHolder() {

    }
}
