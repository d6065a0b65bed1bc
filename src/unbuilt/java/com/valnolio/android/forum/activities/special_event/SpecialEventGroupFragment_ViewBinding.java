/*
 * Binds a SpecialEventGroupFragment's recycler view, swipe-refresh layout, error page and loading
 * progress bar from the view the caller passes in, and nulls them on unbind. The caller supplies
 * the fragment's inflated root, since no constructor derives one. unbind may run only once per
 * binding.
 */
package com.valnolio.android.forum.activities.special_event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SpecialEventGroupFragment_ViewBinding implements Unbinder {
    private SpecialEventGroupFragment target;

    public SpecialEventGroupFragment_ViewBinding(SpecialEventGroupFragment target, View source) {
        this.target = target;

        // Each of the four views is required: a missing id or a view of another class makes
        // construction throw.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SpecialEventGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.swipe = null;
        target.errorPage = null;
        target.onLoadingProgress = null;
    }
}
