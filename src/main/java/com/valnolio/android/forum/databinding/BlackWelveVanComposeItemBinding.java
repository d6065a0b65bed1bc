/*
 * Binds the black_market_wish_compose_item layout, a ConstraintLayout holding the following: three
 * EditTexts for title, price and description; three LinearLayouts named as containers; and
 * TextViews for category and two names ending in Driver. inflate creates the tree, and bind
 * resolves the nine IDs in a fixed order. bind either returns a holder with every field set or
 * throws a NullPointerException for the first ID it cannot find. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * All nine view fields are final and set only in the private constructor, which only bind calls.
 */
public final class BlackWelveVanComposeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryDriver;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionDriver;

  @NonNull
  public final EditText price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final EditText title;

  @NonNull
  public final LinearLayout titleContainer;

  private BlackWelveVanComposeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull LinearLayout categoryContainer,
      @NonNull TextView categoryDriver, @NonNull EditText description,
      @NonNull TextView descriptionDriver, @NonNull EditText price,
      @NonNull LinearLayout priceContainer, @NonNull EditText title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.categoryDriver = categoryDriver;
    this.description = description;
    this.descriptionDriver = descriptionDriver;
    this.price = price;
    this.priceContainer = priceContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackWelveVanComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater, but the root is added to it only when
   * attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static BlackWelveVanComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_wish_compose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackWelveVanComposeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_driver;
      TextView categoryDriver = ViewBindings.findChildViewById(rootView, id);
      if (categoryDriver == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_driver;
      TextView descriptionDriver = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDriver == null) {
        break missingId;
      }

      // Lookups run in the order shown, so price is checked only after the five IDs above it are
      // found.
      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even though all nine children were found.
      return new BlackWelveVanComposeItemBinding((ConstraintLayout) rootView, category,
          categoryContainer, categoryDriver, description, descriptionDriver, price, priceContainer,
          title, titleContainer);
    }
    // When both title and title_container are missing, the message names title, since it is looked
    // up first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
