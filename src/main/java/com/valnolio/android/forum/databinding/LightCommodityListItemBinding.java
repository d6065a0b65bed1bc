/*
 * Holds typed references to the views of the light_commodity_list_item resource: a
 * ConstraintLayout root with a cover image, a wish image and text views for title, subtitle,
 * price, time, mode, condition and exchange. Both inflate methods end in bind, which looks up each
 * child by id in a fixed order and throws on the first one missing. The click field and the
 * private root are the same view object.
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

public final class LightCommodityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly, since getRoot is the only other way to reach
   * the root.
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

  @NonNull
  public final ImageView wish;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LightCommodityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout click, @NonNull TextView condition, @NonNull ImageView cover,
      @NonNull TextView exchange, @NonNull TextView mode, @NonNull TextView price,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull ImageView wish) {
    this.rootView = rootView;
    this.click = click;
    this.condition = condition;
    this.cover = cover;
    this.exchange = exchange;
    this.mode = mode;
    this.price = price;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.wish = wish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching happens on the next line so the
    // returned root is the item view and not the parent.
    View root = inflater.inflate(R.layout.light_commodity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCommodityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup and so cannot take the missing-id path, but the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout click = (ConstraintLayout) rootView;

      // The lookup order sets which missing view is reported: if both price and title were absent,
      // only price would appear in the message, because the price check comes first and leaves the
      // block.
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

      id = R.id.wish;
      ImageView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, giving the same object as click.
      return new LightCommodityListItemBinding((ConstraintLayout) rootView, click, condition, cover,
          exchange, mode, price, subtitle, time, title, wish);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
