/*
 * Connects the single nested RecyclerView field of QARecyclerViewViewHolder to its view and clears
 * it on unbind, which may run only once.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class QARecyclerViewViewHolder_ViewBinding implements Unbinder {
  private QARecyclerViewViewHolder target;

  public QARecyclerViewViewHolder_ViewBinding(QARecyclerViewViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QARecyclerViewViewHolder target = this.target;
    // The null check stops a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
