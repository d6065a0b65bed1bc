/*
 * List entry that wraps one market commodity. Equality, hashing and text output all delegate to
 * the wrapped commodity, so two entries are equal exactly when their commodities are equal.
 */
package market3;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityItem implements ListItem {
    public final MarketCommodity commodity;

    public CommodityItem(MarketCommodity marketCommodity) {
        this.commodity = marketCommodity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommodityItem)) {
            return false;
        }
        // commodity must be non-null here and in hashCode, since both call methods on it directly.
        return this.commodity.equals(((CommodityItem) obj).commodity);
    }

    public final int hashCode() {
        return this.commodity.hashCode();
    }

    public final String toString() {
        return "Commodity(data=" + this.commodity + ")";
    }
}
