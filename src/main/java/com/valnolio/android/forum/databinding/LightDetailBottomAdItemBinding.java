/*
 * Binds the light_detail_bottom_ad_item layout, giving typed access to a TextView adName, an
 * AdManagerAdView from the Google Mobile Ads library and a LinearLayout driver under a
 * LinearLayout root. Every inflation path ends in bind, which checks the three ids in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;

public final class LightDetailBottomAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  /**
   * bind only locates this view; nothing in this class requests or configures an ad.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private LightDetailBottomAdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull AdManagerAdView adView, @NonNull LinearLayout driver) {
    this.rootView = rootView;
    this.adName = adName;
    this.adView = adView;
    this.driver = driver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightDetailBottomAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDetailBottomAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.light_detail_bottom_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDetailBottomAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking driver passes the first two lookups and leaves id at R.id.driver,
    // which the message then names.
    missingId: {
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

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

      return new LightDetailBottomAdItemBinding((LinearLayout) rootView, adName, adView, driver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
