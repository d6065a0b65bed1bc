/*
 * Binds the leaderboard screen's toolbar back button, toolbar title, tab strip and pager to the
 * activity's fields, and clears them on unbind.
 */
package com.valnolio.android.forum.activities.leaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public class LeaderboardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind.
   */
  private LeaderboardActivity target;

  /**
   * Uses the window's decor view as root, so the activity's content view must be set first or the
   * required lookups below find nothing and throw.
   */
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    this.target = target;

    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaderboardActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackButton = null;
    target.toolbarTitle = null;
    target.tab = null;
    target.pager = null;
  }
}
