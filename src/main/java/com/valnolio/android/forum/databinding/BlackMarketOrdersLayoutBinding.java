/*
 * Binds the black_market_orders_layout screen: a CoordinatorLayout root holding a ViewPager, a
 * TabLayout and an included toolbar. inflate builds the tree and passes it to bind, which checks
 * pager, tab and toolbar in that order and hands the toolbar view to BlackMarketToolbarBinding for
 * its own binding. A missing id ends in a NullPointerException that names it.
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

public final class BlackMarketOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * A nested binding rather than a plain View: it is created in bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final BlackMarketToolbarBinding toolbar;

  private BlackMarketOrdersLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull BlackMarketToolbarBinding toolbar) {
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
  public static BlackMarketOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so passing
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.black_market_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketOrdersLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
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
      // Looked up as a plain View because only its presence is checked here; its type is left to
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's own views propagates out of this bind
      // directly, without going through the missing-id message below.
      BlackMarketToolbarBinding binding_toolbar = BlackMarketToolbarBinding.bind(toolbar);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new BlackMarketOrdersLayoutBinding((CoordinatorLayout) rootView, pager, tab,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
