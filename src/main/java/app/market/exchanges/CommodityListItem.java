/*
 * Immutable row model pairing a RecyclerView view type with the market commodity shown in that
 * row.
 */
package app.market.exchanges;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityListItem {
    public final int viewType;
    public final MarketCommodity commodity;

    public CommodityListItem(int viewType, MarketCommodity commodity) {
        this.viewType = viewType;
        this.commodity = commodity;
    }
}
