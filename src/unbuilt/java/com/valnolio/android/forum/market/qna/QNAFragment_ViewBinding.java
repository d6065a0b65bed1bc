/*
 * Binds a QNAFragment to the same four views, ids and types as MyQAFragment_ViewBinding: recycler,
 * swipe, errorPage and onLoadingProgress. The constructor fills the fields, and unbind empties
 * them and throws if called a second time.
 */
package com.valnolio.android.forum.market.qna;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class QNAFragment_ViewBinding implements Unbinder {
  private QNAFragment target;

  public QNAFragment_ViewBinding(QNAFragment target, View source) {
    this.target = target;

    // Each call checks both presence and type, so a layout whose recycler id names something other
    // than a RecyclerView fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QNAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipe = null;
    target.errorPage = null;
    target.onLoadingProgress = null;
  }
}
