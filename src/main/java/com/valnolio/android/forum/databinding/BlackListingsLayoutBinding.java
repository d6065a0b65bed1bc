/*
 * Binds the black_listings_layout screen to typed fields: a floating action button, a category
 * RecyclerView, a ViewPager, a TabLayout and an included toolbar. inflate creates the tree and
 * always ends in bind. bind checks each required child in a fixed order and stops at the first one
 * that is absent. The toolbar child is wrapped in its own BlackForumToolbarBinding, so callers
 * reach its views through toolbar rather than directly.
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

public final class BlackListingsLayoutBinding implements ViewBinding {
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
   * Nested binding for the included toolbar layout, built from the toolbar child view in bind.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  private BlackListingsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView categories,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull BlackForumToolbarBinding toolbar) {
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
  public static BlackListingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards gives the same tree as attaching during
    // inflation. It also means the returned view is the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.black_listings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListingsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names only the
      // first one; the action button is checked before categories, and so on.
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
      // The toolbar is an included layout, so it is found as a plain View. Its inner views are
      // checked by the nested bind call below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top element is a CoordinatorLayout.
      return new BlackListingsLayoutBinding((CoordinatorLayout) rootView, actionButton, categories,
          pager, tab, binding_toolbar);
    }
    // Reached only through a break, with id set to the resource id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
