/*
 * Binds the black_commodity_wish_pair_item row: a ConstraintLayout with a cover image, a button
 * text view and text views for title, subtitle, price, mode, exchange, condition and time. inflate
 * builds the row without attaching it, attaches it itself when asked, and passes it to bind. bind
 * searches for each child in a fixed order, returning a binding only when all are found and
 * otherwise throwing with the first missing id's resource name. The row itself is exposed both as
 * getRoot and as click.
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

public final class BlackCommodityWishPairItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Same object as the root; bind takes it from the root cast, not from an id lookup.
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

  private BlackCommodityWishPairItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BlackCommodityWishPairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityWishPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.black_commodity_wish_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityWishPairItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With button, condition and cover present but exchange missing, id is R.id.exchange at the
    // break, so the error names exchange and mode through title are skipped.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast runs after button is found, so a missing button is reported before a wrong root
      // type would throw ClassCastException.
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

      // rootView is cast a second time for the root field; both casts refer to one object, so
      // click and getRoot stay identical.
      return new BlackCommodityWishPairItemBinding((ConstraintLayout) rootView, button, click,
          condition, cover, exchange, mode, price, subtitle, time, title);
    }
    // Reached only through a break; the id left there is turned into a package:type/name string
    // for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
