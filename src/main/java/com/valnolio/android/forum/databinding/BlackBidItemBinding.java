/*
 * Wraps the black_bid_item layout, exposing a CircleImageView avatar, three TextViews (price, time
 * and username) and the ConstraintLayout root. The root is stored twice: as rootView for getRoot
 * and as the public click field. inflate builds the hierarchy, optionally attaches it and calls
 * bind. bind looks up the four children by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. Only a fully resolved view produces a binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public final class BlackBidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The same object as the root, so a listener set on click is the same as one set on getRoot().
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  private BlackBidItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout click, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.click = click;
    this.price = price;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.black_bid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackBidItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups run in the order avatar, price, time, username; if, for example, both price and
      // username are missing, the error names price.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root layout itself serves as the click target
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts produce the same object that
      // was assigned to click.
      return new BlackBidItemBinding((ConstraintLayout) rootView, avatar, click, price, time,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
