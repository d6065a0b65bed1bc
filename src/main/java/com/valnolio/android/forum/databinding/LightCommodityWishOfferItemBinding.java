/*
 * Holds typed references to the views of the light_commodity_wish_offer_item resource: a
 * ConstraintLayout root with a button-styled text view, a LinearLayout container, a cover image
 * and a title. Both inflate methods end in bind, which looks up each child by id and throws naming
 * the first one missing. The click field and the root are the same view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightCommodityWishOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private LightCommodityWishOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ConstraintLayout click, @NonNull LinearLayout container,
      @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.click = click;
    this.container = container;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightCommodityWishOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCommodityWishOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand afterwards rather than by the inflater, so bind receives the
    // item root itself.
    View root = inflater.inflate(R.layout.light_commodity_wish_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCommodityWishOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each search so that a break leaves id naming the missing view; if button is
      // absent, no other lookup runs.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Cast from the root without a lookup; throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LightCommodityWishOfferItemBinding((ConstraintLayout) rootView, button, click,
          container, cover, title);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
