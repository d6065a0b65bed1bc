/*
 * Binds the light_listing_flexbox_item layout, a LinearLayout root wrapping one FlexboxLayout from
 * the flexbox library, exposed as container. The inflate methods build the tree and call bind.
 * bind checks that container exists and otherwise throws a NullPointerException naming its id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;

public final class LightListingFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed so that callers can add or remove child views inside the flexbox at run time.
   */
  @NonNull
  public final FlexboxLayout container;

  private LightListingFlexboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightListingFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightListingFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only shapes layout params, and a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.light_listing_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightListingFlexboxItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LightListingFlexboxItemBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
