/*
 * Binds a DetailFragment's list, pull-to-refresh layout and two progress bars from its layout, and
 * nulls them again on unbind. The progress bars are found under the ids fragment_progress and
 * horizontal_progress and stored as fmProgress and hoProgress.
 */
package com.valnolio.android.forum.activities.tour.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so binding fails at
    // construction instead of leaving a null field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.fmProgress = Utils.findRequiredViewAsType(source, R.id.fragment_progress, "field 'fmProgress'", ProgressBar.class);
    target.hoProgress = Utils.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'hoProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.fmProgress = null;
    target.hoProgress = null;
  }
}
