/*
 * Binds the black_market_sell_image_item layout, a FrameLayout with a delete ImageView, a TextView
 * named first, an image ImageView and a ProgressBar. inflate creates the tree, and bind finds the
 * four children by ID in that order. The first one absent ends the search and is reported by
 * resource name in a NullPointerException. Callers then reach all four through public final fields
 * and the whole item through getRoot.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackMarketSellImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  private BlackMarketSellImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView delete, @NonNull TextView first, @NonNull ImageView image,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.delete = delete;
    this.first = first;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMarketSellImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root; the root is added to parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static BlackMarketSellImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_sell_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketSellImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new BlackMarketSellImageItemBinding((FrameLayout) rootView, delete, first, image,
          progress);
    }
    // If progress is the only absent view, the three earlier lookups succeed and the message names
    // progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
