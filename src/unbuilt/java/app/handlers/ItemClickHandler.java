package app.handlers;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller app/ui/ItemContent: an R8-merged
 * one-argument lambda over an activity. Kind 8, the only kind built, is the mega menu's
 * onCategoryClick of the listings grid, as the first-commit Kotlin source
 * market/listings/compose/ListingsItemContent.kt writes it: a new ListingsActivity with the
 * category's type as the extra key and its id as the value, faded in.
 */
public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind != 8) {
            throw new IllegalArgumentException("ItemClickHandler kind " + this.kind);
        }
        Activity activity = (Activity) this.target;
        Category category = (Category) arg;
        Intent intent = new Intent(activity, ListingsActivity.class);
        intent.putExtra(category.getType(), category.getId());
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return kotlin.Unit.INSTANCE;
    }
}
