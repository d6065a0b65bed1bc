/*
 * Binds the light_store_setting_shipping_item layout, a LinearLayout root holding an EditText fee
 * and a CheckBox shipping. The inflate overloads inflate the layout and then call bind. bind looks
 * up both views and either returns a binding with both set or throws a NullPointerException naming
 * the first id it could not find.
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

public final class LightStoreSettingShippingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fee;

  @NonNull
  public final CheckBox shipping;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private LightStoreSettingShippingItemBinding(@NonNull LinearLayout rootView,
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
  public static LightStoreSettingShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment; the returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightStoreSettingShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, while attachment waits for the check
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.light_store_setting_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightStoreSettingShippingItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // fee is looked up before shipping, so if both are absent only fee appears in the exception
    // message.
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

      // Both views are non-null here; rootView must be a LinearLayout for this cast to succeed.
      return new LightStoreSettingShippingItemBinding((LinearLayout) rootView, fee, shipping);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
