/*
 * Binds the light_ad_item1 layout: a LinearLayout root containing a TextView adName, an
 * AdManagerAdView adView from the Google Mobile Ads SDK, and a LinearLayout driver. inflate
 * produces the tree, and bind resolves the three children by id, throwing on the first one that is
 * absent; the root has no second public name and is reached through getRoot.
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

public final class LightAdItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  /**
   * Held as AdManagerAdView, so the layout must declare that class, or a subclass, under
   * R.id.adView, or the implicit cast in bind fails.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private LightAdItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView adName,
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
  public static LightAdItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightAdItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_ad_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightAdItem1Binding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new LightAdItem1Binding((LinearLayout) rootView, adName, adView, driver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
