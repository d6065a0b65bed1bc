/*
 * Wraps light_favorites_control_layout, a LinearLayout root holding a ViewPager and an included
 * toolbar. Both inflate overloads pass the new tree to bind. bind finds the pager, then the
 * toolbar view, and wraps the toolbar in a LightForumToolbarBinding. The holder is constructed
 * only when both lookups succeed.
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

/**
 * View binding for light_favorites_control_layout: a pager plus an included toolbar.
 */
public final class LightFavoritesControlLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot hands it back as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * The included toolbar as its own binding; callers reach its views through this object rather
   * than through a raw View.
   */
  @NonNull
  public final LightForumToolbarBinding toolbar;

  private LightFavoritesControlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull LightForumToolbarBinding toolbar) {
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
  public static LightFavoritesControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightFavoritesControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here; attaching afterwards keeps the new root as the
    // value bound, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.light_favorites_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightFavoritesControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The pager is checked first, so if both children are absent the message names pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because the match is the root of an included layout, which the next step
      // wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the holder exists, so anything it raises leaves this method
      // without a result.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LightFavoritesControlLayoutBinding((LinearLayout) rootView, pager,
          binding_toolbar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
