/*
 * Finds the five views of a user activity row under a given root view, puts them in the holder's
 * fields, and nulls those fields on unbind so the holder stops referencing the row's views.
 */
package com.valnolio.android.forum.activities.member.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class UserActivityHolder_ViewBinding implements Unbinder {
  private UserActivityHolder target;

  public UserActivityHolder_ViewBinding(UserActivityHolder target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of a different class raises an exception
    // naming the field, so the row layout must define all five.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    UserActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
    target.cover = null;
    target.title = null;
    target.eventTime = null;
    target.status = null;
  }
}
