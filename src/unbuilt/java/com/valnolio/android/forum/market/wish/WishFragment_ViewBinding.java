/*
 * Connects WishFragment's four annotated view fields to the views with matching ids in the
 * inflated layout, and clears them again. The constructor looks up each view by id and type.
 * unbind sets the fields to null, and it may run only once: a second call finds no target and
 * throws.
 */
package com.valnolio.android.forum.market.wish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class WishFragment_ViewBinding implements Unbinder {
    private WishFragment target;

    public WishFragment_ViewBinding(WishFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail.
        this.target = null;

        target.recycler = null;
        target.swipe = null;
        target.errorPage = null;
        target.onLoadingProgress = null;
    }
}
