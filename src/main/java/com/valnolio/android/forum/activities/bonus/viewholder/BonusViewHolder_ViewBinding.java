/*
 * Wires the five views of a BonusViewHolder from its item view. The constructor looks each view up
 * by id and stores it in the matching holder field, and unbind later nulls those fields so the
 * holder stops referencing the views.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class BonusViewHolder_ViewBinding implements Unbinder {
  private BonusViewHolder target;

  public BonusViewHolder_ViewBinding(BonusViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the named class,
    // so a layout change must keep these ids and types.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", M01TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
  }

  @Override
  public void unbind() {
    BonusViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
    target.cover = null;
    target.title = null;
    target.category = null;
    target.time = null;
  }
}
