package app.profile;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.market.ContentActivity;

/**
 * Click callback selected by {@code kind}: kinds 0-5 open a popular topic item, any other kind
 * opens the market listing of a commodity.
 */
public final class ItemClickHandler implements Function1 {

    // The selector field (0 to 5 for topic items, any other value for a market commodity)
    private final int kind;
    // The Activity used for launching new screens
    private final Activity activity;

    /**
     * The activity comes first and kind second, the reverse of the field order.
     */
    public ItemClickHandler(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a0) {
        switch (this.kind) {
            // Kinds 0, 2 and 4 open topic detail; kinds 1, 3 and 5 open the popular category.
            case 0:
                // A null item fails with NullPointerException before the cast.
                a0.getClass();
                ForumComposables.openTopicPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            case 1:
                a0.getClass();
                ForumComposables.openCategoryPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            // Cases 2 to 5 repeat cases 0 and 1
            case 2:
                a0.getClass();
                ForumComposables.openTopicPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            case 3:
                a0.getClass();
                ForumComposables.openCategoryPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            case 4:
                a0.getClass();
                ForumComposables.openTopicPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            case 5:
                a0.getClass();
                ForumComposables.openCategoryPage(activity, (PopularTopicsTopicsItem) a0);
                break;
            default:

                // Open the market content screen for the commodity
                a0.getClass();
                Activity activity = this.activity;
                // With no activity the click does nothing, but Unit is still returned.
                if (activity != null) {
                    Intent intent = new Intent(activity, ContentActivity.class);
                    // Passes the commodity id as a long extra named "id".
                    intent.putExtra("id", ((MarketCommodity) a0).getId());
                    activity.startActivity(intent);
                    // Replaces the default window animation with a fade.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
