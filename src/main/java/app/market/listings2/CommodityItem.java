/*
 * List entry wrapping one MarketCommodity; equality, hashing and the string form all go to the
 * wrapped commodity, so two entries for equal commodities count as the same item.
 */
package app.market.listings2;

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
        CommodityItem item = (CommodityItem) o;
        return commodity.equals(item.commodity);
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
