/*
 * Binds the home screen layout: a FrameLayout root with a material action button, a loading
 * ProgressBar, close and home buttons, a badge, a ViewPager with its TabLayout and tab settings
 * button, an appcompat Toolbar inside a toolbar box, a logo, and two frame containers. Unlike the
 * listing layout, the toolbar here is an ordinary view rather than a nested binding. Both inflate
 * paths end in bind, which searches for the thirteen views in a fixed order. The first view it
 * cannot find stops binding with a NullPointerException naming its id, so a returned object always
 * has every field set.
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

public final class LightHomeLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ProgressBar authOnloadingProgress;

  @NonNull
  public final ImageView close;

  /**
   * Found by its own id, separate from containerParent; bind only checks that both exist, not how
   * they are nested.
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
   * An appcompat Toolbar view held directly; its contents are not bound here, apart from views
   * with their own ids such as toolbarLogo.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBox;

  /**
   * Found from the root like every other field, so it can sit at any depth under the root,
   * including inside the toolbar.
   */
  @NonNull
  public final ImageView toolbarLogo;

  private LightHomeLayoutBinding(@NonNull FrameLayout rootView,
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
  public static LightHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a detached root with no parent layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // addView attaches the root afterwards, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.light_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here first, so after a break this variable names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches descendants only and returns null when no child has the id; the
      // typed assignment throws ClassCastException if the type is wrong.
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.auth_onloading_progress;
      ProgressBar authOnloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (authOnloadingProgress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // container and containerParent are separate lookups, so either one missing is reported on
      // its own; container is searched first.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_parent;
      FrameLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.home_badge;
      TextView homeBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeBadge == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_setting;
      ImageView tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the appcompat Toolbar, so a framework Toolbar or another view type with this id
      // fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_box;
      FrameLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LightHomeLayoutBinding((FrameLayout) rootView, actionButton, authOnloadingProgress,
          close, container, containerParent, homeBadge, homeButton, pager, tab, tabSetting, toolbar,
          toolbarBox, toolbarLogo);
    }
    // Example: if home_badge and tab are both absent, the lookups through container_parent
    // succeed, id becomes R.id.home_badge, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
