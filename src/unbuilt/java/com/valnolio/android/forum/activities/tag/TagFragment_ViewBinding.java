/*
 * Assigns the list, swipe-refresh, error and progress views found under a TagFragment's view to
 * its fields, and nulls them on unbind. Each id must be present with the named class, or the
 * lookup throws with the field name. unbind drops the target before clearing, so a second call
 * throws rather than clearing twice.
 */
package com.valnolio.android.forum.activities.tag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class TagFragment_ViewBinding implements Unbinder {

    private TagFragment target;

    /**
     * There is no default root here, so source must be the fragment's own view, already inflated.
     */
    public TagFragment_ViewBinding(TagFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.swipe = null;
        target.errorPage = null;
        target.onLoadingProgress = null;
    }
}
