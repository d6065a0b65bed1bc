/*
 * Connects a HistoryViewHolder's text, layout and image fields to the views inside a history row,
 * and releases them on unbind. The constructor must receive a view whose layout contains every
 * listed id, because each lookup is required. unbind drops both the holder reference and every
 * view field it set.
 */
package com.valnolio.android.forum.activities.history.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class, and the
    // quoted field name appears in the error. Any row layout used with this holder therefore needs
    // all ten ids with matching view types.
    target.sticky = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'sticky'", M01TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", M01TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
    target.responseHint = Utils.findRequiredViewAsType(source, R.id.response_hint, "field 'responseHint'", M01TextView.class);
    target.response = Utils.findRequiredViewAsType(source, R.id.response, "field 'response'", M01TextView.class);
    target.responseButton = Utils.findRequiredViewAsType(source, R.id.response_button, "field 'responseButton'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    // Clearing this.target before the fields makes unbind single-use: a repeat call throws
    // IllegalStateException instead of working on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticky = null;
    target.title = null;
    target.category = null;
    target.time = null;
    target.responseHint = null;
    target.response = null;
    target.responseButton = null;
    target.content = null;
    target.cover = null;
    target.click = null;
  }
}
