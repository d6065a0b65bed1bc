/*
 * Binds the black_member_layout layout, a CoordinatorLayout holding text, image and ProgressBar
 * views, a Toolbar, and a TabLayout alongside a ViewPager. inflate inflates the layout and passes
 * the root to bind. bind resolves sixteen child views by ID in alphabetical field order and builds
 * the binding from all of them, or throws a NullPointerException naming the first ID not found.
 * Every field is final and set to a found view once construction succeeds, so callers need no null
 * checks.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public final class BlackMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar activityOnloadingProgress;

  /**
   * A CircleImageView from the app's tools package; the lookup result is cast to it, so the layout
   * must declare that class for this ID or a ClassCastException results.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * followButton and followOnButton are separate TextViews with IDs follow_button and
   * follow_on_button; bind requires both to exist.
   */
  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView followOnButton;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView following;

  @NonNull
  public final ImageView memberQrcode;

  @NonNull
  public final ImageView memberWhisper;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView profileVip;

  /**
   * A Material TabLayout; bind only looks it up, and nothing here links it to pager.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * An androidx Toolbar found directly by ID, unlike BlackFavoritesControlLayoutBinding, where the
   * toolbar is a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarBox and toolbar have separate IDs; bind does not check whether one contains the other,
   * since the search covers the whole tree under rootView.
   */
  @NonNull
  public final LinearLayout toolbarBox;

  @NonNull
  public final TextView userid;

  @NonNull
  public final TextView username;

  private BlackMemberLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar activityOnloadingProgress, @NonNull CircleImageView avatar,
      @NonNull TextView followButton, @NonNull TextView followOnButton, @NonNull TextView followers,
      @NonNull TextView following, @NonNull ImageView memberQrcode,
      @NonNull ImageView memberWhisper, @NonNull ViewPager pager, @NonNull TextView points,
      @NonNull ImageView profileVip, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBox, @NonNull TextView userid, @NonNull TextView username) {
    this.rootView = rootView;
    this.activityOnloadingProgress = activityOnloadingProgress;
    this.avatar = avatar;
    this.followButton = followButton;
    this.followOnButton = followOnButton;
    this.followers = followers;
    this.following = following;
    this.memberQrcode = memberQrcode;
    this.memberWhisper = memberWhisper;
    this.pager = pager;
    this.points = points;
    this.profileVip = profileVip;
    this.tab = tab;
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
  public static BlackMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMemberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the sixteen lookups; a layout missing both points and userid
    // reports only points, because the break happens at the first miss.
    missingId: {
      id = R.id.activity_onloading_progress;
      ProgressBar activityOnloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityOnloadingProgress == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_on_button;
      TextView followOnButton = ViewBindings.findChildViewById(rootView, id);
      if (followOnButton == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.member_qrcode;
      ImageView memberQrcode = ViewBindings.findChildViewById(rootView, id);
      if (memberQrcode == null) {
        break missingId;
      }

      id = R.id.member_whisper;
      ImageView memberWhisper = ViewBindings.findChildViewById(rootView, id);
      if (memberWhisper == null) {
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // The root cast is checked last, so a root that is not a CoordinatorLayout still goes
      // through all sixteen lookups before the ClassCastException.
      return new BlackMemberLayoutBinding((CoordinatorLayout) rootView, activityOnloadingProgress,
          avatar, followButton, followOnButton, followers, following, memberQrcode, memberWhisper,
          pager, points, profileVip, tab, toolbar, toolbarBox, userid, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
