/*
 * Binds light_ad_item5, a LinearLayout root expected to hold an AdManagerAdView and an inner
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up each child in turn and
 * stops at the first missing one with an exception naming its ID, so a returned binding always
 * carries both views.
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

public final class LightAdItem5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private LightAdItem5Binding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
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
  public static LightAdItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightAdItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value for bind, while parent still lends
    // layout params; when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.light_ad_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightAdItem5Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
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

      // Both required views were found; the cast throws ClassCastException when rootView is not a
      // LinearLayout.
      return new LightAdItem5Binding((LinearLayout) rootView, adView, driver);
    }
    // Reached only through break, so id names the view that was not found; without the ad view the
    // message ends in id/adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
