/*
 * Looks up the list, swipe-refresh, error and progress views of a NotificationsFragment inside the
 * given view and assigns them to its fields; unbind nulls the same four fields. Each id must exist
 * with the stated type, or the lookup throws with the field name. The target is released on the
 * first unbind, so a second call throws instead of clearing again.
 */
package com.valnolio.android.forum.activities.settings.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class NotificationsFragment_ViewBinding implements Unbinder {

    private NotificationsFragment target;

    /**
     * source must be the fragment's own inflated view, since ids are searched only beneath it.
     */
    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.swipe = null;
        target.errorPage = null;
        target.onLoadingProgress = null;
    }
}
