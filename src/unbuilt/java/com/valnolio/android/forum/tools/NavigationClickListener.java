/*
 * Click listener that, for type 0, finishes the activity held by the given ActivityViewBinder and,
 * for any other type, starts HomeActivity from it. The activity is read at click time, so nothing
 * happens while it is null.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.HomeActivity;

public final class NavigationClickListener implements View.OnClickListener {

    // 0: close the activity, otherwise open HomeActivity
    public final int type;
    public final ActivityViewBinder activityHolder;

    public NavigationClickListener(final ActivityViewBinder listeners, final int type) {
        this.type = type;
        this.activityHolder = listeners;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                final Activity activity = this.activityHolder.activity;
                if (activity != null) {
                    activity.finish();
                }
                return;
            default:
                final Activity source = this.activityHolder.activity;
                if (source != null) {
                    final Intent intent = new Intent(source, HomeActivity.class);
                    source.startActivity(intent);
                }
        }
    }
}
