/*
 * Binds the light_store_setting_payments_item layout, a FrameLayout whose only bound child is the
 * CheckBox payment. The inflate overloads inflate the layout and then call bind. bind throws a
 * NullPointerException carrying the id's resource name when the CheckBox is absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightStoreSettingPaymentsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox payment;

  private LightStoreSettingPaymentsItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox payment) {
    this.rootView = rootView;
    this.payment = payment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightStoreSettingPaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides where the root goes and its layout params come
    // from that later parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightStoreSettingPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is left to the branch below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.light_store_setting_payments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightStoreSettingPaymentsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, R.id.payment is the only id that can reach the throw below.
    missingId: {
      id = R.id.payment;
      CheckBox payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; another root type fails on this cast.
      return new LightStoreSettingPaymentsItemBinding((FrameLayout) rootView, payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
