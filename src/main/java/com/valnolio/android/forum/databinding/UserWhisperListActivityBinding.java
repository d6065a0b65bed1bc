/*
 * Binds the user_whisper_list_activity screen: a CoordinatorLayout with a profile header (avatar,
 * username, user id, points, summary, a VIP image), a tab strip with its pager, a floating action
 * button and an included toolbar inside a toolbar box. inflate creates the layout detached,
 * optionally adds it to a parent, and ends in bind. bind checks twelve required children in
 * alphabetical order of id name and binds the toolbar include through ToolbarBinding as soon as it
 * is found. It returns the holder only when every lookup succeeds and throws on the first failure.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public final class UserWhisperListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * actionButton and tab come from the Material Components library, so the layout must use those
   * exact classes for the typed lookups to succeed.
   */
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView profileVip;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout tabSpace;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * toolbarBox is a separate LinearLayout found by its own id; toolbar holds the include's
   * binding, not a plain view.
   */
  @NonNull
  public final LinearLayout toolbarBox;

  @NonNull
  public final TextView userid;

  @NonNull
  public final TextView username;

  private UserWhisperListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull CircleImageView avatar,
      @NonNull ViewPager pager, @NonNull TextView points, @NonNull ImageView profileVip,
      @NonNull TextView summary, @NonNull TabLayout tab, @NonNull LinearLayout tabSpace,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout toolbarBox, @NonNull TextView userid,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.pager = pager;
    this.points = points;
    this.profileVip = profileVip;
    this.summary = summary;
    this.tab = tab;
    this.tabSpace = tabSpace;
    this.toolbar = toolbar;
    this.toolbarBox = toolbarBox;
    this.userid = userid;
    this.username = username;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params before
    // the optional addView.
    View root = inflater.inflate(R.layout.user_whisper_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order runs action_button through username. For example, a layout missing both tab_space
    // and userid breaks at tab_space and reports that id.
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.profile_vip;
      ImageView profileVip = ViewBindings.findChildViewById(rootView, id);
      if (profileVip == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_space;
      LinearLayout tabSpace = ViewBindings.findChildViewById(rootView, id);
      if (tabSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View here because ToolbarBinding.bind, not this method,
      // checks its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before toolbar_box, userid and username are checked. A child
      // missing inside the toolbar therefore throws from that class first, even if those three
      // later views are also absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_box;
      LinearLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all twelve lookups pass; a root of
      // another type throws ClassCastException at this point.
      return new UserWhisperListActivityBinding((CoordinatorLayout) rootView, actionButton, avatar,
          pager, points, profileVip, summary, tab, tabSpace, binding_toolbar, toolbarBox, userid,
          username);
    }
    // Only a break reaches here, and id then names the first absent child in the order above,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
