/*
 * Connects BonusTopicFragment's four view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.valnolio.android.forum.activities.bonus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class BonusTopicFragment_ViewBinding implements Unbinder {
  private BonusTopicFragment target;

  public BonusTopicFragment_ViewBinding(BonusTopicFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another type, and the error
    // message names the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BonusTopicFragment target = this.target;
    // A second unbind throws because the first cleared target; the fragment calls this once in
    // each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
