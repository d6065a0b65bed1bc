package app.compose8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller app/market/compose2/CommodityListContent: the
 * R8-merged click lambda of two more market lists' commodity cards, the Kotlin screens'
 * `onClick = { onCommodityClick(item.data) }`: kind 0 = market3.CommodityItem, kind 1 =
 * app.market.listings2.CommodityItem, each handing its `.commodity` to the list's Function1.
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
        // Any kind other than 0 takes the listings2 cast. An item that does not match its kind
        // throws ClassCastException before onClick runs, so the list never gets the click.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(((market3.CommodityItem) this.item).commodity);
                break;
            default:
                this.onClick.invoke(((app.market.listings2.CommodityItem) this.item).commodity);
                break;
        }
        return Unit.INSTANCE;
    }
}
