/*
 * Fills a MoreViewHolder's title, subtitle and subtitleIcon fields from the views under source,
 * and clears them on unbind.
 */
package com.valnolio.android.forum.market.qa.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class MoreViewHolder_ViewBinding implements Unbinder {
  private MoreViewHolder target;

  public MoreViewHolder_ViewBinding(MoreViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // subtitleIcon is the only ImageView here; the other two are TextViews.
    target.subtitleIcon = Utils.findRequiredViewAsType(source, R.id.subtitle_icon, "field 'subtitleIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind throws above instead of
    // silently running again.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.subtitleIcon = null;
  }
}
