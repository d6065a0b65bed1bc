/*
 * Immutable row model for the pair list: a view type plus the commodity, specification and
 * exchange item that the row binds.
 */
package app.market.exchanges;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketSpecification;

public final class PairListItem {
    public final int viewType;
    public final MarketCommodity commodity;
    public final MarketSpecification specification;
    /**
     * Null for the commodity header row that MyPairListAdapter builds first.
     */
    public final MarketExchangeItem exchangeItem;

    public PairListItem(int viewType, MarketCommodity commodity, MarketSpecification specification, MarketExchangeItem exchangeItem) {
        this.viewType = viewType;
        this.commodity = commodity;
        this.specification = specification;
        this.exchangeItem = exchangeItem;
    }
}
