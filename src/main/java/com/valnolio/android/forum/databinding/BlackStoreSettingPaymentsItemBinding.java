/*
 * Binds the black_store_setting_payments_item layout, whose FrameLayout root holds a single
 * CheckBox named payment. The inflate methods build the view tree and pass it to bind. bind can
 * also be called directly on an existing root, and it throws a NullPointerException naming the id
 * if the CheckBox is absent.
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

public final class BlackStoreSettingPaymentsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox payment;

  private BlackStoreSettingPaymentsItemBinding(@NonNull FrameLayout rootView,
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
  public static BlackStoreSettingPaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackStoreSettingPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // Attaching happens below when attachToParent is set, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.black_store_setting_payments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackStoreSettingPaymentsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.payment;
      CheckBox payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new BlackStoreSettingPaymentsItemBinding((FrameLayout) rootView, payment);
    }
    // The resource name of the missing id goes into the message, since the raw integer would not
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
