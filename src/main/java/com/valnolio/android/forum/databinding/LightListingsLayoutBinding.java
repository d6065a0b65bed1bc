/*
 * Binds the light_listings_layout screen: a CoordinatorLayout root with a floating action button,
 * a categories RecyclerView, a ViewPager, a TabLayout and an included toolbar. bind checks the
 * four plain views in turn, then finds the toolbar include and wraps it in its own
 * LightForumToolbarBinding. Any missing view stops the lookups at that point and is reported by
 * resource name in a NullPointerException. inflate only creates the tree, optionally attaches it,
 * and then calls bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class LightListingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * A nested binding rather than a view, built in bind from the view with id toolbar.
   */
  @NonNull
  public final LightForumToolbarBinding toolbar;

  private LightListingsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView categories,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull LightForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.categories = categories;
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
  public static LightListingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightListingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout params only. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.light_listings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightListingsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // Order of checks: action_button, categories, pager, tab, toolbar; the first absent one is
      // the only one reported.
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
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
      // The include is found as a plain View, since only its presence is checked here; its inner
      // views are resolved by the nested bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method directly, without passing through the
      // missingId handling below.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      // Reached only when every lookup and the nested bind succeeded; the cast requires a
      // CoordinatorLayout root.
      return new LightListingsLayoutBinding((CoordinatorLayout) rootView, actionButton, categories,
          pager, tab, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
