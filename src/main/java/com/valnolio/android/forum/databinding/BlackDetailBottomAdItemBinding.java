/*
 * Wraps the black_detail_bottom_ad_item layout and exposes its adName text, an AdManagerAdView
 * from the Google Mobile Ads library, and an inner LinearLayout named driver. inflate builds the
 * view tree and passes it to bind. bind checks the three children in order and returns a binding
 * only when all of them exist. Otherwise it throws with the resource name of the missing ID.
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

public final class BlackDetailBottomAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private BlackDetailBottomAdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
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
  public static BlackDetailBottomAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDetailBottomAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from parent and still
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.black_detail_bottom_ad_item, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDetailBottomAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.adView;
      // The ad view is only located here; nothing in this class configures it or loads an ad into
      // it.
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BlackDetailBottomAdItemBinding((LinearLayout) rootView, adName, adView, driver);
    }
    // Reports whichever of adName, adView or driver was checked last, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
