/*
 * Starts ContentActivity for a listing id when a view is clicked. Variant 0 takes the activity
 * from an ItemActionState's holder, and any other variant takes it from an ExchangeItemListener's
 * activity field. Both then build the same intent.
 */
package app.market.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core2.ItemActionState;
import app.market.listener.ExchangeItemListener;

import com.valnolio.android.forum.market.ContentActivity;

public final class ContentOpenClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final long listingId;

    /**
     * obj must be the type the variant expects, or the cast in onClick throws ClassCastException.
     */
    public ContentOpenClickListener(Object obj, long j, int variant) {
        this.variant = variant;
        this.target = obj;
        this.listingId = j;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // A null view throws NullPointerException before anything else runs.
        view.getClass();
        switch (variant) {
            case 0:
                Activity containerActivity = (Activity) ((ItemActionState) target).holder;
                // Nothing starts when the activity is null or the id is 0 or negative.
                if (containerActivity != null && this.listingId > 0) {
                    Intent intent = new Intent(containerActivity, ContentActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                    // ContentActivity in the task instead of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", this.listingId);
                    containerActivity.startActivity(intent);
                    break;
                }
                break;
            default:
                Activity activity = (Activity) ((ExchangeItemListener) target).activity;
                if (activity != null && this.listingId > 0) {
                    Intent intent2 = new Intent(activity, ContentActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.putExtra("id", this.listingId);
                    activity.startActivity(intent2);
                    break;
                }
                break;
        }
    }
}
