/*
 * Row model for the wish-list adapter: a view type with an optional wish and an optional
 * commodity, either of which the constructor clears when its mask bit is set.
 */
package market.wishlist;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;

public final class WishListItem {
	public final int type;

	public final WelveVan wish;
	public final MarketCommodity commodity;

	// Bit 2 of defaultMask drops the wish, bit 4 drops the commodity.
	public WishListItem(int type, WelveVan wish, MarketCommodity commodity, int defaultMask) {
		if ((defaultMask & 2) != 0) wish = null;
		if ((defaultMask & 4) != 0) commodity = null;

		this.type = type;
		this.wish = wish;
		this.commodity = commodity;
	}
}
