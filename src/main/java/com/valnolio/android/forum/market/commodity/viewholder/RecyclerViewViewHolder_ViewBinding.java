/*
 * Connects the title, subtitle and nested list fields of RecyclerViewViewHolder to their views and
 * clears them on unbind. containerType is not a view, so it is neither set nor cleared here.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class RecyclerViewViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewViewHolder target;

  public RecyclerViewViewHolder_ViewBinding(RecyclerViewViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewViewHolder target = this.target;
    // unbind throws when it has already run, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.container = null;
  }
}
