package app.shared;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.market.ContentActivity;

import ixrinia.CommodityItem;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/ui/ItemContent: an R8-merged
 * no-argument lambda over two captured values. Kind 6 is the commodity card's onClick of the
 * listings grid, as the first-commit Kotlin source market/listings/compose/ListingsItemContent.kt
 * writes it: ContentActivity with FLAG_ACTIVITY_CLEAR_TOP and the commodity id as "id". Kind 3 (the
 * store row's onCloseConfirm over market.Presenter and the commodity) is left out: nothing shows its
 * body.
 */
public final class CapturedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only kind 6 has a body. Any other kind throws instead of doing nothing.
        if (this.kind != 6) {
            throw new IllegalArgumentException("CapturedAction kind " + this.kind);
        }
        Activity activity = (Activity) this.first;
        CommodityItem item = (CommodityItem) this.second;
        Intent intent = new Intent(activity, ContentActivity.class);
        // If a ContentActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The commodity id is passed under the key "id".
        intent.putExtra("id", item.commodity.getId());
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
