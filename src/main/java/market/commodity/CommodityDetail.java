/*
 * Mutable holder for a market commodity's detail: its title, the commodity, its specification and
 * an untyped image list.
 */
package market.commodity;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;

import java.util.ArrayList;

public final class CommodityDetail {
    public String title;
    public MarketCommodity commodity;
    public MarketSpecification specification;
    public ArrayList images;
}
