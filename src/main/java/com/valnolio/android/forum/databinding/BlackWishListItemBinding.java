/*
 * Binds the black_wish_list_item layout, whose ConstraintLayout root is also exposed as click,
 * plus cover, price and title children. inflate inflates without attaching and forwards to bind.
 * bind aliases the root as click, looks up the three children in order, and throws a
 * NullPointerException naming the first missing ID.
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

public final class BlackWishListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; a listener set on click covers the whole item, since both fields hold the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private BlackWishListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout click, @NonNull ImageView cover, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.cover = cover;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the root is bound the
    // same way whether or not it joins parent.
    View root = inflater.inflate(R.layout.black_wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackWishListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from rootView by a cast rather than by lookup; findChildViewById searches only below
      // rootView, so it would never return the root itself.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast twice, once for click and once here, so both fields refer to one object.
      return new BlackWishListItemBinding((ConstraintLayout) rootView, click, cover, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
