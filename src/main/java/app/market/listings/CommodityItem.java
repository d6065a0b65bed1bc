/*
 * Immutable list entry that wraps one market commodity; equals, hashCode and toString all pass
 * through to the commodity, so a null commodity makes equals and hashCode throw.
 */
package app.market.listings;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityItem implements ListItem {
    public final MarketCommodity commodity;

    public CommodityItem(MarketCommodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommodityItem)) return false;
        CommodityItem otherItem = (CommodityItem) other;
        return commodity.equals(otherItem.commodity);
    }

    @Override
    public int hashCode() {
        return commodity.hashCode();
    }

    @Override
    public String toString() {
        return "Commodity(data=" + commodity + ")";
    }
}
