/*
 * Binds the all and category text views of a CategoryViewHolder to their views in the item layout
 * by id, and clears them again on unbind.
 */
package com.valnolio.android.forum.activities.search.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryViewHolder target;

  @UiThread
  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the view is missing or of another type.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", M01TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", M01TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CategoryViewHolder target = this.target;
    // Nulling target makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.category = null;
  }
}
