/*
 * Wraps the light_market_orders_layout screen: a CoordinatorLayout root holding a ViewPager, a
 * TabLayout and a toolbar view that is itself wrapped by a nested LightMarketToolbarBinding. Both
 * inflate overloads route to bind, which checks each required child in order and throws with the
 * first missing id's name, so a returned instance has no null fields.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class LightMarketOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's own children
   * through it.
   */
  @NonNull
  public final LightMarketToolbarBinding toolbar;

  private LightMarketOrdersLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull LightMarketToolbarBinding toolbar) {
    this.rootView = rootView;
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
  public static LightMarketOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the layout root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.light_market_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketOrdersLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the view that failed. pager is checked
    // first, then tab, then toolbar.
    missingId: {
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
      // Fetched as a plain View because it is handed straight to the nested bind call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This method checks only that the toolbar view exists. Whatever the nested bind does with
      // the toolbar's children is handled in that class, not by this method's throw.
      LightMarketToolbarBinding binding_toolbar = LightMarketToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new LightMarketOrdersLayoutBinding((CoordinatorLayout) rootView, pager, tab,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
