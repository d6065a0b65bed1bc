/*
 * Wraps an inflated location_dialog_fragment layout, which has a LinearLayout root, and exposes
 * its agree and cancel text views as public fields. The one-argument inflate passes no parent.
 * Both inflate paths hand the root to bind, which looks up agree and then cancel.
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

import com.valnolio.android.forum.R;

/**
 * Binds location_dialog_fragment (gap, p2: written from LocationDialog, which reads just these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class LocationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private LocationDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView agree, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which bind expects; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.location_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both views are absent, the error names agree, because it is
    // checked first.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // A layout root other than LinearLayout makes this cast throw ClassCastException.
      return new LocationDialogFragmentBinding((LinearLayout) rootView, agree, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
