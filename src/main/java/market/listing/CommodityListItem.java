/*
 * List item wrapping one MarketCommodity. Equality and hashing delegate to the commodity, so the
 * data must be non-null, and two items holding equal commodities count as equal.
 */
package market.listing;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityListItem implements ListItem {

    public final MarketCommodity data;

    public CommodityListItem(MarketCommodity marketCommodity) {
        this.data = marketCommodity;
    }

    @Override
    public final String toString() {
        return "Commodity(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CommodityListItem) && this.data.equals(((CommodityListItem) obj).data);
    }
}
