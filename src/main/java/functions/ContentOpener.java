/*
 * A no-argument function that opens ContentActivity for a commodity: it passes the commodity's id
 * under the "id" extra and starts the activity from the stored context.
 */
package functions;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.ContentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ContentOpener implements Function0 {
    public final int kind;
    public final Context context;
    public final MarketCommodity commodity;

    public ContentOpener(Context context, MarketCommodity marketCommodity, int i) {
        this.kind = i;
        this.context = context;
        this.commodity = marketCommodity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches build the same intent, so kind does not change what is launched.
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(this.context, ContentActivity.class);
                // CLEAR_TOP makes an existing ContentActivity in the task receive this intent,
                // with the activities above it finished, instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", this.commodity.getId());
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent(this.context, ContentActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("id", this.commodity.getId());
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
