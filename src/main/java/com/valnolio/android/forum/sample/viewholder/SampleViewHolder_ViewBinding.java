/*
 * Wires the view fields of a SampleViewHolder to child views of a given root and later releases
 * them. The constructor looks up each view by id with Butter Knife's required-view helper and
 * stores it on the target. That helper fails when an id is absent or the view has the wrong type.
 * unbind nulls every field and drops the target, so it may run only once per binding.
 */
package com.valnolio.android.forum.sample.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class SampleViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private SampleViewHolder target;

  public SampleViewHolder_ViewBinding(SampleViewHolder target, View source) {
    this.target = target;

    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", M01TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", M01TextView.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", M01TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", M01TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.wish = Utils.findRequiredViewAsType(source, R.id.wish, "field 'wish'", ImageView.class);
  }

  @Override
  public void unbind() {
    SampleViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing, and the target reference
    // is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
    target.title = null;
    target.subtitle = null;
    target.price = null;
    target.mode = null;
    target.exchange = null;
    target.condition = null;
    target.time = null;
    target.cover = null;
    target.wish = null;
  }
}
