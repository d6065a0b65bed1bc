/*
 * Finds the six views of a leaderboard row under a given root view, stores them in the holder's
 * fields, and nulls them again on unbind. Unbind can run once; a second call throws.
 */
package com.valnolio.android.forum.activities.leaderboard.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class LeaderboardHolder_ViewBinding implements Unbinder {
  private LeaderboardHolder target;

  public LeaderboardHolder_ViewBinding(LeaderboardHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing under source or the view
    // has another class.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", RelativeLayout.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderboardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.click = null;
    target.driver = null;
    target.number = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
  }
}
