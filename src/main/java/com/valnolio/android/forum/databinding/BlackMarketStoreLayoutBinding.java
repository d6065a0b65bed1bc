/*
 * Binds black_market_store_layout to two typed fields, a ViewPager and an included toolbar,
 * alongside the CoordinatorLayout root. inflate builds the tree and passes it to bind. bind looks
 * up the pager and then the toolbar, and throws naming whichever is missing first.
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

import com.valnolio.android.forum.R;

public final class BlackMarketStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Nested binding for the included toolbar's own views.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  private BlackMarketStoreLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pager, @NonNull BlackForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMarketStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, as bind needs.
    View root = inflater.inflate(R.layout.black_market_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketStoreLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Both lookups break out here on failure, leaving id at the view that was not found, e.g.
    // R.id.toolbar when only the pager exists.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the include is known to exist, and it checks the toolbar's
      // own children.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      // The cast assumes a CoordinatorLayout root.
      return new BlackMarketStoreLayoutBinding((CoordinatorLayout) rootView, pager,
          binding_toolbar);
    }
    // The thrown message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
