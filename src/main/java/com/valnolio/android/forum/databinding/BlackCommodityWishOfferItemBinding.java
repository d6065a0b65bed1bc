/*
 * Binds the black_commodity_wish_offer_item row: a ConstraintLayout root with a button text view,
 * a LinearLayout container, a cover image and a title. inflate creates the row detached, adds it
 * to the parent only when asked, and defers to bind. bind returns a binding only when every
 * required child is found and otherwise throws naming the first one that is not. click and getRoot
 * both return the root.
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

public final class BlackCommodityWishOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so the view under R.id.button must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private BlackCommodityWishOfferItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BlackCommodityWishOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityWishOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.black_commodity_wish_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityWishOfferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If button is found but container is missing, the break leaves id at R.id.container, so the
    // error names container and cover and title are never searched.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // click is the root rather than a child, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before container is looked up.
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

      return new BlackCommodityWishOfferItemBinding((ConstraintLayout) rootView, button, click,
          container, cover, title);
    }
    // getResourceName converts the leftover id into a package:type/name string that identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
