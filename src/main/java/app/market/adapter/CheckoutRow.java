/*
 * Plain row record for the checkout list, holding a title, an optional checkout listing and a view
 * type; the titled constructor makes a type-1000 row.
 */
package app.market.adapter;

import com.valnolio.android.forum.bean.MarketCheckoutList;

public final class CheckoutRow {
    public String title;
    public MarketCheckoutList checkoutList;
    public int viewType;

    public CheckoutRow(String checkoutListTitle) {
        checkoutList = null;
        viewType = 1000;
        title = checkoutListTitle;
    }

    public CheckoutRow() {

    }
}
