/*
 * Holds one inflated light_detail_top_ad_item_large layout with its AdManagerAdView and the
 * LinearLayout named driver. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind. bind looks up adView before driver and builds the
 * binding only when both exist, otherwise throwing NullPointerException with the missing view's
 * resource name.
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

public final class LightDetailTopAdItemLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a reference only; no ad request or lifecycle call is made on it here.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private LightDetailTopAdItemLargeBinding(@NonNull LinearLayout rootView,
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
  public static LightDetailTopAdItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDetailTopAdItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_detail_top_ad_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDetailTopAdItemLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // adView is searched first, so when both views are absent the message names adView, not
      // driver.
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

      return new LightDetailTopAdItemLargeBinding((LinearLayout) rootView, adView, driver);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
