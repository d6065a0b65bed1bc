/*
 * Assigns the five views of a TopicViewHolder (click area, icon, title, time, user) from the row
 * view by id, and nulls them again on unbind.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class TopicViewHolder_ViewBinding implements Unbinder {
  private TopicViewHolder target;

  public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; click must be a
    // ConstraintLayout to match the holder's field type.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", M01TextView.class);
  }

  @Override
  public void unbind() {
    TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw instead of
    // running twice.
    this.target = null;

    target.click = null;
    target.icon = null;
    target.title = null;
    target.time = null;
    target.user = null;
  }
}
