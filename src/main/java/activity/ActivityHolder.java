/*
 * Pairs an Activity with a mutable tracking flag; the constructor discards its ViewHolder argument
 * and leaves tracking false.
 */
package activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityHolder {

    public final Activity activity;
    public boolean tracking;

    public ActivityHolder(Activity activity, RecyclerView.ViewHolder ignored) {
        this.activity = activity;
    }
}
