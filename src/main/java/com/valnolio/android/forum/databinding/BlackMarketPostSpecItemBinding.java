/*
 * Holds typed references to the views of the black_market_post_spec_item layout, a LinearLayout
 * holding four EditText fields and two ImageViews. The two inflate methods build the view tree and
 * hand its root to bind. bind finds the six children by ID and either constructs the holder or
 * throws, naming the first ID it could not find. Callers read the public final fields directly and
 * use getRoot to place or return the whole row.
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

/**
 * Instances come only from bind, so once one exists all six fields are non-null and fixed for its
 * lifetime.
 */
public final class BlackMarketPostSpecItemBinding implements ViewBinding {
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

  private BlackMarketPostSpecItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static BlackMarketPostSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToParent false, so its layout parameters shape
   * the root while the root is not yet added; it is then added by hand only when asked. Passing
   * true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static BlackMarketPostSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_post_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketPostSpecItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here rather than a missing-view error.
      return new BlackMarketPostSpecItemBinding((LinearLayout) rootView, specCount, specIcon,
          specImage, specLimit, specPrice, specTitle);
    }
    // id still holds the lookup that failed, so if spec_image is absent the message ends with its
    // full resource name, ending in id/spec_image, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
