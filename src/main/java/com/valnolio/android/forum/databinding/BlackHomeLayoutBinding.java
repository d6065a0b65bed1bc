/*
 * Binds the black_home_layout screen: a FrameLayout root holding toolbar views, a tab strip with a
 * settings icon, a ViewPager, two FrameLayout containers, a badge text, image buttons, a loading
 * progress bar and a floating action button. The toolbar is held as an appcompat Toolbar, not
 * wrapped in a nested binding as in BlackForumListingLayoutBinding. Every path ends in bind, which
 * resolves all thirteen children before constructing the binding, so callers can use any field
 * without null checks.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class BlackHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ProgressBar authOnloadingProgress;

  @NonNull
  public final ImageView close;

  /**
   * Found by its own id, separately from containerParent, so both views must be present for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerParent;

  @NonNull
  public final TextView homeBadge;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView tabSetting;

  /**
   * The appcompat Toolbar widget itself, not a BlackForumToolbarBinding; its children are not
   * bound through this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBox;

  @NonNull
  public final ImageView toolbarLogo;

  private BlackHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull ProgressBar authOnloadingProgress,
      @NonNull ImageView close, @NonNull FrameLayout container,
      @NonNull FrameLayout containerParent, @NonNull TextView homeBadge,
      @NonNull ImageView homeButton, @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull ImageView tabSetting, @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarBox,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.authOnloadingProgress = authOnloadingProgress;
    this.close = close;
    this.container = container;
    this.containerParent = containerParent;
    this.homeBadge = homeBadge;
    this.homeButton = homeButton;
    this.pager = pager;
    this.tab = tab;
    this.tabSetting = tabSetting;
    this.toolbar = toolbar;
    this.toolbarBox = toolbarBox;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root. attachToParent is
    // handled by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.black_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Thirteen lookups run in the listed order. With home_badge and toolbar both absent, the loop
    // stops at home_badge, and that id is what the exception reports.
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.auth_onloading_progress;
      ProgressBar authOnloadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (authOnloadingProgress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_parent;
      FrameLayout containerParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.home_badge;
      TextView homeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeBadge == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_setting;
      ImageView tabSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      // Uses the same id name, toolbar, as the listing layout, but here the view is cast straight
      // to Toolbar. A view of another class raises ClassCastException rather than the missing-view
      // error.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_box;
      FrameLayout toolbarBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // Reachable only when all thirteen views were found, and the root must be a FrameLayout for
      // this cast to pass.
      return new BlackHomeLayoutBinding((FrameLayout) rootView, actionButton, authOnloadingProgress,
          close, container, containerParent, homeBadge, homeButton, pager, tab, tabSetting, toolbar,
          toolbarBox, toolbarLogo);
    }
    // Converts the failed id to its package:id/name form so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
