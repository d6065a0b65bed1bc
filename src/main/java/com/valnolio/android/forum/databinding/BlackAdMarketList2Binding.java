/*
 * Wraps the black_ad_market_list2 layout: the root LinearLayout plus an AdManagerAdView found by
 * adView and a LinearLayout found by driver. Inflation and attachment happen in inflate, and all
 * child lookups happen in bind, which either returns a fully populated binding or throws. getRoot
 * returns the same root view that bind received.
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

public final class BlackAdMarketList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private BlackAdMarketList2Binding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
      @NonNull LinearLayout driver) {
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
  public static BlackAdMarketList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackAdMarketList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater lets it build layout parameters suited to that container even
    // though the view is not attached yet; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.black_ad_market_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackAdMarketList2Binding bind(@NonNull View rootView) {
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

      return new BlackAdMarketList2Binding((LinearLayout) rootView, adView, driver);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // driver produces a message ending in id/driver instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
