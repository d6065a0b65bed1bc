/*
 * Binds the black_detail_bottom_ad_item_large layout. inflate builds it and can attach it to a
 * parent, then bind finds, below a LinearLayout root, the AdManagerAdView with id adView and the
 * LinearLayout with id driver. It checks adView first, and if either view is missing it throws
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;

public final class BlackDetailBottomAdItemLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private BlackDetailBottomAdItemLargeBinding(@NonNull LinearLayout rootView,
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
  public static BlackDetailBottomAdItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDetailBottomAdItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the inflated root is
    // returned. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.black_detail_bottom_ad_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDetailBottomAdItemLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      // Both lookups have succeeded. A root of any type other than LinearLayout makes this cast
      // throw ClassCastException.
      return new BlackDetailBottomAdItemLargeBinding((LinearLayout) rootView, adView, driver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
