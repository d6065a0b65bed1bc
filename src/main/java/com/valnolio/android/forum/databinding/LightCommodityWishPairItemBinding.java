/*
 * Holds typed references to the views of the light_commodity_wish_pair_item resource: a
 * ConstraintLayout root with a button-styled text view, a cover image and text views for title,
 * subtitle, price, time, mode, condition and exchange. Both inflate methods end in bind, which
 * looks up each child in a fixed order and throws on the first that is absent. The click field is
 * the root itself, so it has no lookup of its own.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightCommodityWishPairItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind; several parameters share the TextView type, so
   * their order must match the call in bind.
   */
  private LightCommodityWishPairItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ConstraintLayout click, @NonNull TextView condition,
      @NonNull ImageView cover, @NonNull TextView exchange, @NonNull TextView mode,
      @NonNull TextView price, @NonNull TextView subtitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.click = click;
    this.condition = condition;
    this.cover = cover;
    this.exchange = exchange;
    this.mode = mode;
    this.price = price;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightCommodityWishPairItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCommodityWishPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next lines so the returned root is the item view; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.light_commodity_wish_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCommodityWishPairItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so a break reports the view that failed; with button
      // present but condition missing, the message names condition.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs no lookup, but the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same object passed as click.
      return new LightCommodityWishPairItemBinding((ConstraintLayout) rootView, button, click,
          condition, cover, exchange, mode, price, subtitle, time, title);
    }
    // Reached only after a break; getResourceName turns the id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
