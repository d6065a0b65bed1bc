/*
 * Wraps a callback and a commodity as a no-argument function, so the pair can be passed on as a
 * ready-made click handler. Whatever switching_field holds, invoke passes commodity to callback
 * and returns Unit.INSTANCE, discarding whatever the callback returns.
 */
package app.profile;

import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommodityClickAction implements Function0 {

    public final int switching_field;

    public final Function1 callback;
    public final MarketCommodity commodity;

    public CommodityClickAction(Function1 function1, MarketCommodity marketCommodity, int i) {
        this.switching_field = i;
        this.callback = function1;
        this.commodity = marketCommodity;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.callback.invoke(this.commodity);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.commodity);
                return Unit.INSTANCE;
        }
    }
}
