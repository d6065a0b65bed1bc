/*
 * Restart callback for MarketViewsKt.CommodityItem: it keeps the commodity, status and both
 * callbacks, and when invoked with a Composer it calls CommodityItem again with them.
 * CommodityItem builds one at each exit and hands it to the recompose scope, with kind recording
 * which exit built it: 0 at the normal end, 1 when there is no Activity, 2 when the commodity has
 * no price. Every kind makes the same call and returns Unit.
 */
package ui.market;

import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class MarketCommodityItem implements Function2 {
	public final int kind;
    public final MarketCommodity commodity;
    public final String filter;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public MarketCommodityItem(MarketCommodity commodity, String filter, Function1 onAction, Function0 onDismiss, int changed, int kind) {
    	this.kind = kind;
        this.commodity = commodity;
        this.filter = filter;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
    	switch (kind) {
			case 0:
    			// The second invoke argument is not read, and the flags are rebuilt from 1 because
    			// the constructor's changed value is not stored.
    			MarketViewsKt.CommodityItem(commodity, filter, onAction, onDismiss, (Composer) obj, ComposeStates.computeFlags(1));
    			break;
			case 1:
    			MarketViewsKt.CommodityItem(commodity, filter, onAction, onDismiss, (Composer) obj, ComposeStates.computeFlags(1));
    			break;
			default:
    			MarketViewsKt.CommodityItem(commodity, filter, onAction, onDismiss, (Composer) obj, ComposeStates.computeFlags(1));
    			break;
    	}
        return Unit.INSTANCE;
    }
}
