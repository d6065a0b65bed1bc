/*
 * Binds the four views of a special row (a clickable FrameLayout, a cover image and two text
 * views) to a SpecialViewHolder and nulls them in unbind, which throws if called a second time.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SpecialViewHolder_ViewBinding implements Unbinder {
  private SpecialViewHolder target;

  public SpecialViewHolder_ViewBinding(SpecialViewHolder target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or its view is not of the requested type, so all four
    // views must be in the row layout.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", FrameLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
    target.cover = null;
    target.live = null;
    target.title = null;
  }
}
