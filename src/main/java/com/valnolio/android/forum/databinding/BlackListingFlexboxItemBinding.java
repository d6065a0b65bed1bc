/*
 * Binds the black_listing_flexbox_item layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the single FlexboxLayout child and wraps it together with the
 * root. The root is cast to LinearLayout, so the layout's top element must be one.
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

public final class BlackListingFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  private BlackListingFlexboxItemBinding(@NonNull LinearLayout rootView,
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
  public static BlackListingFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListingFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself only when asked. attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.black_listing_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListingFlexboxItemBinding bind(@NonNull View rootView) {
    // On a missing child view, report its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the shared error
    // path, with id still naming the missing view.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new BlackListingFlexboxItemBinding((LinearLayout) rootView, container);
    }
    // Turns the numeric id into its full resource name, so the exception points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
