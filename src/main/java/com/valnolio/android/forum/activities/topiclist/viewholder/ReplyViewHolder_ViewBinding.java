/*
 * Binds the views of a reply row to a ReplyViewHolder through ButterKnife and releases them again.
 * The constructor looks up each view by id in the source view and assigns it to the matching
 * holder field. unbind drops the holder reference and nulls those same seven fields, and it may
 * run only once.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class ReplyViewHolder_ViewBinding implements Unbinder {
  private ReplyViewHolder target;

  public ReplyViewHolder_ViewBinding(ReplyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source layout or the view has another type.
    // The layout must therefore contain all seven views, or binding fails here rather than leaving
    // a null field.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind reaches the null check
    // above and throws instead of clearing twice.
    this.target = null;

    target.click = null;
    target.cover = null;
    target.title = null;
    target.summary = null;
    target.username = null;
    target.info = null;
    target.tag = null;
  }
}
