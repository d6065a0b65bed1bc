/*
 * Wraps one MarketCommodity as a list row. Equality, hash code and text all delegate to the
 * wrapped commodity.
 */
package ixrinia;

import com.valnolio.android.forum.bean.MarketCommodity;

public final class CommodityItem implements ListItem {

    public final MarketCommodity commodity;

    public CommodityItem(MarketCommodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommodityItem)) return false;

        CommodityItem i = (CommodityItem) o;
        // Two rows are equal whenever their commodities are equal by MarketCommodity.equals, not
        // only when they are the same object.
        return commodity.equals(i.commodity);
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
