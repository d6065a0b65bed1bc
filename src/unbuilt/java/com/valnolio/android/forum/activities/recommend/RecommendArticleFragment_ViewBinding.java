/*
 * Binds the recycler, swipe layout, error page and loading progress bar of a
 * RecommendArticleFragment from its root view by id, and nulls them on unbind, after which those
 * fields stay null until the next bind.
 */
package com.valnolio.android.forum.activities.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class RecommendArticleFragment_ViewBinding implements Unbinder {
  private RecommendArticleFragment target;

  @UiThread
  public RecommendArticleFragment_ViewBinding(RecommendArticleFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type makes binding throw, naming the field in the message. The
    // night and light layouts must both carry all four ids, since either may be inflated and
    // bound.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
