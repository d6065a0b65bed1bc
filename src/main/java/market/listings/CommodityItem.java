/*
 * Listing entry that wraps one market commodity, so commodities and ads can share one
 * List<ListingItem>. Equality compares the wrapped commodities with a null-safe comparison.
 */
package market.listings;

import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.jvm.internal.Intrinsics;

public final class CommodityItem implements ListingItem {
    public final MarketCommodity commodity;

    public CommodityItem(MarketCommodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommodityItem)) return false;
        CommodityItem that = (CommodityItem) other;
        return Intrinsics.areEqual(commodity, that.commodity);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls the commodity directly, so the wrapped commodity must not be
        // null here.
        return commodity.hashCode();
    }

    @Override
    public String toString() {
        return "Commodity(data=" + commodity + ")";
    }
}
