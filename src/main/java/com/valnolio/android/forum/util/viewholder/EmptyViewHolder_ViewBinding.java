/*
 * Assigns EmptyViewHolder's four view fields from a root view and later releases them. Each lookup
 * uses Butter Knife's required-view helper, which fails when the id is absent or the view has the
 * wrong type, naming the quoted field in its message. unbind clears the fields and the stored
 * target, and a second call throws.
 */
package com.valnolio.android.forum.util.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class EmptyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves as the already-cleared marker.
   */
  private EmptyViewHolder target;

  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", M01TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", M01TextView.class);
  }

  @Override
  public void unbind() {
    EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.button = null;
  }
}
