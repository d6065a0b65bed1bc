/*
 * Connects a HistoryFragment's list, pull-to-refresh wrapper, error page and loading progress bar
 * to views under the given root, and nulls the four fields in unbind.
 */
package com.valnolio.android.forum.activities.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Each lookup throws, naming its field, if the id is missing under source or the view has
   * another type.
   */
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
