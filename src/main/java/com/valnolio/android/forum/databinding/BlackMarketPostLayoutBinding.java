/*
 * Binds the black_market_post_layout screen, a LinearLayout root holding a ViewPager and an
 * included toolbar. inflate builds the tree and passes it to bind, which requires pager and then
 * toolbar, wraps the toolbar view in its own BlackMarketToolbarBinding, and throws a
 * NullPointerException naming the first missing id.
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

public final class BlackMarketPostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * A nested binding built in bind from the view found under the toolbar id, not the raw View.
   */
  @NonNull
  public final BlackMarketToolbarBinding toolbar;

  private BlackMarketPostLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull BlackMarketToolbarBinding toolbar) {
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
  public static BlackMarketPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.black_market_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketPostLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Labeled block: a null pager or toolbar breaks to the throw after it, and the return is
    // reached only when both are found.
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
      // Exceptions thrown while binding the toolbar's own children propagate out of this bind
      // directly, without the missing-id message below.
      BlackMarketToolbarBinding binding_toolbar = BlackMarketToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BlackMarketPostLayoutBinding((LinearLayout) rootView, pager, binding_toolbar);
    }
    // For example, a missing pager gives "Missing required view with ID: <package>:id/pager"; the
    // toolbar is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
