/*
 * Connects an EventHolder to the views of its row. The constructor looks up each of the seven
 * views by id and assigns it to the holder's matching public field, and unbind later clears those
 * fields. unbind may run only once per binding, because the first call drops the stored target.
 */
package com.valnolio.android.forum.activities.event.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class EventHolder_ViewBinding implements Unbinder {
  private EventHolder target;

  public EventHolder_ViewBinding(EventHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // and the quoted text names the field in that error.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.popularTitle = Utils.findRequiredViewAsType(source, R.id.popular_title, "field 'popularTitle'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.eventAlert = Utils.findRequiredViewAsType(source, R.id.event_alert, "field 'eventAlert'", TextView.class);
    target.popularCategory = Utils.findRequiredViewAsType(source, R.id.popular_category, "field 'popularCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    EventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click = null;
    target.info = null;
    target.icon = null;
    target.popularTitle = null;
    target.eventTime = null;
    target.eventAlert = null;
    target.popularCategory = null;
  }
}
