/*
 * Binds light_market_post_layout: a LinearLayout root holding a ViewPager and a toolbar wrapped in
 * a nested LightMarketToolbarBinding. Both inflate overloads end in bind, which requires the pager
 * and the toolbar views and throws, naming the first one missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public final class LightMarketPostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * A nested binding of the same type used by LightMarketOrdersLayoutBinding, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final LightMarketToolbarBinding toolbar;

  private LightMarketPostLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull LightMarketToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.light_market_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketPostLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pager is checked before toolbar, so when both are absent the message names pager.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This method checks only that the toolbar view exists. Its children are resolved by the
      // nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LightMarketToolbarBinding binding_toolbar = LightMarketToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout here, whereas the orders screen's root is a
      // CoordinatorLayout.
      return new LightMarketPostLayoutBinding((LinearLayout) rootView, pager, binding_toolbar);
    }
    // Reports the missing view by resource name, for example one ending in id/pager when the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
