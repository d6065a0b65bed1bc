/*
 * Holds typed references to the six child views of the light_market_post_spec_item layout: four
 * EditText inputs and two ImageViews under a LinearLayout root. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated view straight to bind.
 * bind looks each child up by id in a fixed order. It returns a binding only when every field is
 * non-null, and otherwise throws on the first child it cannot find.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketPostSpecItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot hands out; bind stores here the same view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText specCount;

  @NonNull
  public final ImageView specIcon;

  @NonNull
  public final ImageView specImage;

  @NonNull
  public final EditText specLimit;

  @NonNull
  public final EditText specPrice;

  @NonNull
  public final EditText specTitle;

  private LightMarketPostSpecItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText specCount, @NonNull ImageView specIcon, @NonNull ImageView specImage,
      @NonNull EditText specLimit, @NonNull EditText specPrice, @NonNull EditText specTitle) {
    this.rootView = rootView;
    this.specCount = specCount;
    this.specIcon = specIcon;
    this.specImage = specImage;
    this.specLimit = specLimit;
    this.specPrice = specPrice;
    this.specTitle = specTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * LayoutParams from a container, and the view comes back detached.
   */
  @NonNull
  public static LightMarketPostSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketPostSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind, not
    // parent, while still building the root's LayoutParams from parent when one is given.
    View root = inflater.inflate(R.layout.light_market_post_spec_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketPostSpecItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view in lookup
    // order. Example message: "Missing required view with ID:
    // com.valnolio.android.forum:id/spec_count".
    missingId: {
      id = R.id.spec_count;
      EditText specCount = ViewBindings.findChildViewById(rootView, id);
      if (specCount == null) {
        break missingId;
      }

      id = R.id.spec_icon;
      ImageView specIcon = ViewBindings.findChildViewById(rootView, id);
      if (specIcon == null) {
        break missingId;
      }

      id = R.id.spec_image;
      ImageView specImage = ViewBindings.findChildViewById(rootView, id);
      if (specImage == null) {
        break missingId;
      }

      id = R.id.spec_limit;
      EditText specLimit = ViewBindings.findChildViewById(rootView, id);
      if (specLimit == null) {
        break missingId;
      }

      id = R.id.spec_price;
      EditText specPrice = ViewBindings.findChildViewById(rootView, id);
      if (specPrice == null) {
        break missingId;
      }

      id = R.id.spec_title;
      EditText specTitle = ViewBindings.findChildViewById(rootView, id);
      if (specTitle == null) {
        break missingId;
      }

      // The cast only succeeds when rootView is a LinearLayout; any other type makes bind fail
      // with ClassCastException rather than the missing-view exception.
      return new LightMarketPostSpecItemBinding((LinearLayout) rootView, specCount, specIcon,
          specImage, specLimit, specPrice, specTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
