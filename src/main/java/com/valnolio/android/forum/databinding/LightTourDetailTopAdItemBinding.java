/*
 * Binds the light_tour_detail_top_ad_item layout, pairing an AdManagerAdView with a LinearLayout
 * named driver under a LinearLayout root; its fields and lookup order match
 * LightTourDetailBottomAdItemBinding, and only the inflated layout differs.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;

public final class LightTourDetailTopAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private LightTourDetailTopAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView adView, @NonNull LinearLayout driver) {
    this.rootView = rootView;
    this.adView = adView;
    this.driver = driver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightTourDetailTopAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTourDetailTopAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is deferred to addView, so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.light_tour_detail_top_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTourDetailTopAdItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.adView;
      // The view under adView must be an AdManagerAdView; the lookup only finds it and does not
      // configure or load it.
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      // Reached only when both children are found; the root must be a LinearLayout or the cast
      // throws.
      return new LightTourDetailTopAdItemBinding((LinearLayout) rootView, adView, driver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
