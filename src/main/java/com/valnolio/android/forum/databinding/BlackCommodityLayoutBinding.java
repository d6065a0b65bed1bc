/*
 * Binds the black_commodity_layout screen, rooted in a CoordinatorLayout, to typed fields for two
 * floating action buttons with their text labels, a ViewPager, a TabLayout and an included
 * toolbar. inflate creates the view tree without attaching it, attaches it itself when asked, then
 * delegates to bind. bind resolves each view by id in declaration order and stops at the first
 * absent one, turning its id into a resource name for the thrown NullPointerException. The toolbar
 * is the one field held as a nested binding rather than a plain view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BlackCommodityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final FloatingActionButton actionButton2;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final TextView actionButtonText2;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Nested binding built from the toolbar view during bind; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  private BlackCommodityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull FloatingActionButton actionButton2,
      @NonNull TextView actionButtonText, @NonNull TextView actionButtonText2,
      @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull BlackForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButton2 = actionButton2;
    this.actionButtonText = actionButtonText;
    this.actionButtonText2 = actionButtonText2;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below, so both the attached
    // and detached paths go through the same bind call. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.black_commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each search, so after a break it holds the first missing id. If both
    // buttons are present but action_button_text is absent, the message names action_button_text
    // and the later views are never searched.
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button2;
      FloatingActionButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.action_button_text;
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.action_button_text2;
      TextView actionButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText2 == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check passes; the toolbar's inner views are resolved by
      // BlackForumToolbarBinding rather than by this method.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      // The root cast assumes the layout's top view is a CoordinatorLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new BlackCommodityLayoutBinding((CoordinatorLayout) rootView, actionButton,
          actionButton2, actionButtonText, actionButtonText2, pager, tab, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
