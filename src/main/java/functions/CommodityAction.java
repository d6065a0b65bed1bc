/*
 * Wraps a one-argument callback and a commodity into a no-argument function; when invoked, it
 * passes the commodity to the callback and returns Unit.
 */
package functions;

import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommodityAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final MarketCommodity commodity;

    public CommodityAction(Function1 function1, MarketCommodity marketCommodity, int i) {
        this.kind = i;
        this.action = function1;
        this.commodity = marketCommodity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind value, 0 or any other, leads to the same call with the same commodity.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.commodity);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.commodity);
                return Unit.INSTANCE;
        }
    }
}
