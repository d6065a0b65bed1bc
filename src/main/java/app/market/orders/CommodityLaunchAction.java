/*
 * Opens a market commodity when invoked, and kind chooses the screen. Kinds 0, 1 and 2 start
 * ContentActivity with the commodity id under "id", and any other kind starts EditorActivity with
 * the id under "modify_id". The constructor fixes context, commodity and kind, and invoke reads
 * them and returns Unit.INSTANCE.
 */
package app.market.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommodityLaunchAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MarketCommodity commodity;

    public CommodityLaunchAction(Context context, MarketCommodity marketCommodity, int kind) {
        this.kind = kind;
        this.context = context;
        this.commodity = marketCommodity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 starts the intent through the Context itself, so it accepts any Context
            // without a cast.
            case 0:
                Context context = this.context;
                Intent intent = new Intent(context, ContentActivity.class);
                intent.putExtra("id", this.commodity.getId());
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 and the default cast the context to Activity, so a context that is
                // not an Activity makes them throw ClassCastException.
                Context context2 = this.context;
                Intent intent2 = new Intent(context2, ContentActivity.class);
                intent2.putExtra("id", this.commodity.getId());
                ((Activity) context2).startActivity(intent2);
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                Intent intent3 = new Intent(context3, ContentActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing ContentActivity
                // in the task, and this flag is the only difference between kind 2 and kind 1.
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.putExtra("id", this.commodity.getId());
                ((Activity) context3).startActivity(intent3);
                return Unit.INSTANCE;
            // Covers every kind other than 0, 1 and 2, including negative values.
            default:
                Context context4 = this.context;
                Intent intent4 = new Intent(context4, EditorActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent4.putExtra("modify_id", this.commodity.getId());
                ((Activity) context4).startActivity(intent4);
                return Unit.INSTANCE;
        }
    }
}
