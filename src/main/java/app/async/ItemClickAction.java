package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller app/market/compose2/CommodityListContent: the
 * R8-merged click lambda of the market lists' commodity cards. Every kind is the Kotlin screens'
 * `onClick = { onCommodityClick(item.data) }` (RecentScreen.kt, market SearchScreen.kt): it hands the row's
 * commodity to the list's Function1. Kind 14 = market.listings.CommodityItem, 18 = app.market.listings.CommodityItem,
 * 21 = market.listings3.CommodityItem (each `.commodity`), 22 = market.listing.CommodityListItem (`.data`).
 */
public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Object item;

    public ItemClickAction(int kind, Function1 onClick, Object item) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // kind decides how item is cast: an item of another class throws ClassCastException. Every
        // kind other than 14, 18 or 21 is read as CommodityListItem (kind 22).
        switch (this.kind) {
            case 14:
                this.onClick.invoke(((market.listings.CommodityItem) this.item).commodity);
                break;
            case 18:
                this.onClick.invoke(((app.market.listings.CommodityItem) this.item).commodity);
                break;
            case 21:
                this.onClick.invoke(((market.listings3.CommodityItem) this.item).commodity);
                break;
            default:
                this.onClick.invoke(((market.listing.CommodityListItem) this.item).data);
                break;
        }
        return Unit.INSTANCE;
    }
}
