/*
 * Listing entry wrapping one MarketCommodity; equality, hash and text all delegate to the
 * commodity, so wrappers of equal commodities compare equal.
 */
package market.listings3;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityItem implements ListingItem {

    /**
     * Must be non-null, since equals and hashCode call it directly; ListingsObserver counts these
     * entries, and not ads, when comparing loaded items with the server total.
     */
    public final MarketCommodity commodity;

    public CommodityItem(MarketCommodity marketCommodity) {
        this.commodity = marketCommodity;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommodityItem) {
            CommodityItem commodityItem = (CommodityItem) obj;
            return this.commodity.equals(commodityItem.commodity);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.commodity.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Commodity(data=" + this.commodity + ")";
    }
}
