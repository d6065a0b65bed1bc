/*
 * Binds the member profile screen to the activity: two follow text buttons, toolbar, avatar,
 * profile_vip image, username, user id, points, following and followers counts, and a tab strip
 * with its pager. Every lookup is required, so the layout must define all twelve ids with matching
 * view classes. Unbind clears all twelve fields and may be called only once.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // The decor view covers the whole window, so this form works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    target.followOnButtonView = Utils.findRequiredViewAsType(source, R.id.follow_on_button, "field 'followOnButtonView'", TextView.class);
    target.followButtonView = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButtonView'", TextView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    // The avatar must be the app's own CircleImageView class, not a plain ImageView, or the typed
    // lookup throws.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", CircleImageView.class);
    target.profileVipView = Utils.findRequiredViewAsType(source, R.id.profile_vip, "field 'profileVipView'", ImageView.class);
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameView'", TextView.class);
    target.useridView = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridView'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsView'", TextView.class);
    target.followingView = Utils.findRequiredViewAsType(source, R.id.following, "field 'followingView'", TextView.class);
    target.followersView = Utils.findRequiredViewAsType(source, R.id.followers, "field 'followersView'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabView'", TabLayout.class);
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pagerView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the activity, and the check above turns any
    // further unbind into an exception.
    this.target = null;

    target.followOnButtonView = null;
    target.followButtonView = null;
    target.toolbarView = null;
    target.avatarView = null;
    target.profileVipView = null;
    target.usernameView = null;
    target.useridView = null;
    target.pointsView = null;
    target.followingView = null;
    target.followersView = null;
    target.tabView = null;
    target.pagerView = null;
  }
}
