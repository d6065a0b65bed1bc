/*
 * One row of a market list, where viewType chooses how the row is shown and the content is a text,
 * a MarketSpecification or a MarketExchangeOffer.
 */
package app.market5;

import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketSpecification;

public final class MarketListItem {
    public MarketSpecification specification = null;
    public MarketExchangeOffer offer = null;
    public int viewType;
    public String text = null;

    public MarketListItem(int viewType, String text) {
        this.viewType = viewType;
        this.text = text;
    }

    public MarketListItem(MarketSpecification specification) {
        // OfferListAdapter inflates a specification row with a WantCommodityHolder for type 1001.
        this.viewType = 1001;
        this.specification = specification;
    }

    public MarketListItem() {}
}
