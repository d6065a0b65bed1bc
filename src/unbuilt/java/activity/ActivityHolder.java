package activity;

import android.app.Activity;

import items.ItemHolder;

/**
 * The second constructor argument is not stored, and tracking starts false.
 */
public final class ActivityHolder {

    public final Activity activity;
    public boolean tracking;

    public ActivityHolder(Activity activity, ItemHolder ignored) {
        this.activity = activity;
    }
}
