/*
 * Binds the black_ad_item3 layout to typed fields: its LinearLayout root, an AdManagerAdView and a
 * LinearLayout with the id driver. inflate builds the layout and passes the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class BlackAdItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class loads an ad into this view; it only exposes the view.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout driver;

  private BlackAdItem3Binding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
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
  public static BlackAdItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackAdItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout parameters; addView attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.black_ad_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackAdItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a miss leaves the failing id for the error message
    // after the block.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new BlackAdItem3Binding((LinearLayout) rootView, adView, driver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
