/*
 * Binds a SampleFragment's list, refresh, error and progress views from a given root view and
 * nulls them on unbind. The root is passed in rather than taken from a window, so the fragment
 * binds against the view it supplies. After unbind those fields must not be used until bound
 * again.
 */
package com.valnolio.android.forum.sample;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SampleFragment_ViewBinding implements Unbinder {
  private SampleFragment target;

  public SampleFragment_ViewBinding(SampleFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an exception naming the field, so
    // a bind that completes leaves none of the four fields null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SampleFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
