/*
 * Gives typed access to the three views of one light_market_post_delivery_item row under a
 * LinearLayout root: a title text, an image and an editable fee field. Callers inflate it,
 * optionally adding the row to a parent. bind then either returns an instance with every field set
 * or throws, naming the first missing view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketPostDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this row. The binding does no parsing or checking of its text.
   */
  @NonNull
  public final EditText deliveryFee;

  @NonNull
  public final ImageView deliveryOpen;

  @NonNull
  public final TextView deliveryTitle;

  private LightMarketPostDeliveryItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText deliveryFee, @NonNull ImageView deliveryOpen,
      @NonNull TextView deliveryTitle) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.deliveryOpen = deliveryOpen;
    this.deliveryTitle = deliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketPostDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketPostDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row itself. When attachToParent is
    // true the row is appended to parent with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.light_market_post_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketPostDeliveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it holds the failing view's id. Given the
    // order below, a missing delivery_fee is reported even if delivery_title is also missing.
    missingId: {
      id = R.id.delivery_fee;
      EditText deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_open;
      ImageView deliveryOpen = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOpen == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LightMarketPostDeliveryItemBinding((LinearLayout) rootView, deliveryFee,
          deliveryOpen, deliveryTitle);
    }
    // Converts the failing id into its resource name for the exception message, for example a name
    // ending in id/delivery_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
