/*
 * ButterKnife view binding for CommodityFragment. The constructor looks up five views by id in the
 * inflated root and writes them into the fragment's package-visible fields. unbind() sets those
 * fields back to null. A second unbind() throws, because the target reference is cleared on the
 * first call.
 */
package com.valnolio.android.forum.market.commodity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class CommodityFragment_ViewBinding implements Unbinder {

    private CommodityFragment target;

    public CommodityFragment_ViewBinding(CommodityFragment target, View source) {

        this.target = target;

        // findRequiredViewAsType throws when a view is missing or has the wrong type, so both
        // layout variants need all five ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", M01TextView.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {

        CommodityFragment commodityFragment = target;

        // Detects a repeated unbind, since the first call set target to null.
        if (commodityFragment == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        commodityFragment.recycler = null;
        commodityFragment.swipe = null;
        commodityFragment.status = null;
        commodityFragment.errorPage = null;
        commodityFragment.onLoadingProgress = null;
    }
}
