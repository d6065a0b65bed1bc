/*
 * Binds the light_market_wish_compose_item layout, whose ConstraintLayout root holds nine views.
 * There are title, description and price EditTexts, a category TextView, two TextViews named as
 * drivers, and three LinearLayout containers for category, price and title. inflate always ends in
 * bind. bind resolves all nine ids in a fixed order. It returns a binding only when every lookup
 * succeeds, otherwise it throws naming the first id not found. Inputs and their containers are
 * separate fields, so callers can change an input independently of its container.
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

public final class LightWelveVanComposeItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot returns it with that type, so constraint-specific methods
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * category is a TextView, while title, description and price are EditText inputs.
   */
  @NonNull
  public final TextView category;

  /**
   * A container, separate from the category TextView it sits alongside.
   */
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

  private LightWelveVanComposeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LightWelveVanComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the item comes back unattached, and its root
    // has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightWelveVanComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while still
    // returning the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.light_market_wish_compose_item, parent, false);
    // attachToParent true only works with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightWelveVanComposeItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one failure exit; whichever assignment to id ran last names the view in
    // the exception.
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

      // description is checked only after the three category views are found; a missing category
      // stops the search before this point.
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

      // This call runs only when all nine lookups returned views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LightWelveVanComposeItemBinding((ConstraintLayout) rootView, category,
          categoryContainer, categoryDriver, description, descriptionDriver, price, priceContainer,
          title, titleContainer);
    }
    // For example, a layout missing the price field produces a message ending in
    // com.valnolio.android.forum:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
