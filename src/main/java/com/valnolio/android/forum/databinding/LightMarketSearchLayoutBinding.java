/*
 * Binds the light_market_search_layout screen: a CoordinatorLayout root with a floating action
 * button, a categories RecyclerView, a ViewPager, a TabLayout and an included search toolbar. The
 * views match those of the listings screen, except that the toolbar include is wrapped in a
 * LightToolbarSearchBinding instead of the forum toolbar binding. inflate creates and optionally
 * attaches the tree, then calls bind. bind checks each id in turn and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class LightMarketSearchLayoutBinding implements ViewBinding {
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
   * Typed as LightToolbarSearchBinding, so the layout included under id toolbar must match that
   * binding.
   */
  @NonNull
  public final LightToolbarSearchBinding toolbar;

  private LightMarketSearchLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView categories,
      @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull LightToolbarSearchBinding toolbar) {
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
  public static LightMarketSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; parent here only provides layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.light_market_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketSearchLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order: action_button, categories, pager, tab, then the toolbar
      // include.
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
      // The include root is located as a plain View, and the nested binding then resolves the
      // views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception this nested bind throws reaches the caller directly, not through the message
      // built below.
      LightToolbarSearchBinding binding_toolbar = LightToolbarSearchBinding.bind(toolbar);

      // Built only after every lookup succeeded; the root must be a CoordinatorLayout.
      return new LightMarketSearchLayoutBinding((CoordinatorLayout) rootView, actionButton,
          categories, pager, tab, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
