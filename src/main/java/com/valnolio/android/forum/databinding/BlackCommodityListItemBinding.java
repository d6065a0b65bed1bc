/*
 * Binds the black_commodity_list_item row: a ConstraintLayout with a cover image, a wish image and
 * text views for title, subtitle, price, mode, exchange, condition and time. inflate builds the
 * row unattached, optionally adds it to the parent, and passes it to bind. bind checks each child
 * in a fixed order and returns a fully populated binding, or throws on the first absent child.
 * click is not a child lookup but the root cast, so click and getRoot refer to the same view.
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

public final class BlackCommodityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root cast and never looks it up by id.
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

  private BlackCommodityListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BlackCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.black_commodity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With condition, cover and exchange present but mode missing, the break leaves id at
    // R.id.mode. The message then reports mode's resource name, and price through wish are never
    // looked up.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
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

      id = R.id.wish;
      ImageView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      return new BlackCommodityListItemBinding((ConstraintLayout) rootView, click, condition, cover,
          exchange, mode, price, subtitle, time, title, wish);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so the error identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
