/*
 * Binds the black_store_setting_shipping_item layout: a LinearLayout root containing an EditText
 * for a fee and a CheckBox for shipping. Both inflate overloads end in bind. bind looks up fee
 * first and then shipping, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackStoreSettingShippingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fee;

  @NonNull
  public final CheckBox shipping;

  private BlackStoreSettingShippingItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fee, @NonNull CheckBox shipping) {
    this.rootView = rootView;
    this.fee = fee;
    this.shipping = shipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackStoreSettingShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackStoreSettingShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, and the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.black_store_setting_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackStoreSettingShippingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Because fee is checked first, a root missing both views reports fee in the message, never
    // shipping.
    missingId: {
      id = R.id.fee;
      EditText fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.shipping;
      CheckBox shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BlackStoreSettingShippingItemBinding((LinearLayout) rootView, fee, shipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
