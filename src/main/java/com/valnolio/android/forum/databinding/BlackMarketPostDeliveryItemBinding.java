/*
 * Binds the black_market_post_delivery_item layout, a LinearLayout row holding an editable fee
 * field, an image and a title. inflate builds the row and passes it to bind, which finds
 * delivery_fee, delivery_open and delivery_title in that order and returns a holder only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class BlackMarketPostDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in the row; the binding stores the reference and never reads or changes
   * its text.
   */
  @NonNull
  public final EditText deliveryFee;

  @NonNull
  public final ImageView deliveryOpen;

  @NonNull
  public final TextView deliveryTitle;

  private BlackMarketPostDeliveryItemBinding(@NonNull LinearLayout rootView,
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
  public static BlackMarketPostDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketPostDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params from that parent;
    // attachToParent true then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.black_market_post_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketPostDeliveryItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // If both delivery_fee and delivery_title are missing, the break at the first check means only
    // delivery_fee appears in the message.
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

      // Only a LinearLayout root can be cast here; any other root type throws ClassCastException.
      return new BlackMarketPostDeliveryItemBinding((LinearLayout) rootView, deliveryFee,
          deliveryOpen, deliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
