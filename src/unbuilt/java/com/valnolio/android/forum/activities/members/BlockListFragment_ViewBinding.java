/*
 * Looks up the fragment's list, swipe layout, error-page views and progress bar under the given
 * root view and assigns them to its fields. unbind clears the same fields so the fragment no
 * longer references those views.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class BlockListFragment_ViewBinding implements Unbinder {
  private BlockListFragment target;

  /**
   * Source is the layout inflated in BlockListFragment.onCreateView, which is passed through
   * ButterKnife.bind(this, layout).
   */
  public BlockListFragment_ViewBinding(BlockListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so both the
    // night and the light fragment layouts must contain every id listed here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPageIcon = Utils.findRequiredViewAsType(source, R.id.error_page_icon, "field 'errorPageIcon'", ImageView.class);
    target.errorPageTitle = Utils.findRequiredViewAsType(source, R.id.error_page_title, "field 'errorPageTitle'", TextView.class);
    target.errorPageSubtitle = Utils.findRequiredViewAsType(source, R.id.error_page_subtitle, "field 'errorPageSubtitle'", TextView.class);
    target.errorPageButton = Utils.findRequiredViewAsType(source, R.id.error_page_button, "field 'errorPageButton'", TextView.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BlockListFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field on the fragment stays null until the next bind.
    target.recycler = null;
    target.swipe = null;
    target.errorPageIcon = null;
    target.errorPageTitle = null;
    target.errorPageSubtitle = null;
    target.errorPageButton = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
