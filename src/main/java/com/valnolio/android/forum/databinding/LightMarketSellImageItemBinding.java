/*
 * Binds the light_market_sell_image_item layout: a FrameLayout root over a delete ImageView, a
 * first TextView, an image ImageView and a ProgressBar. inflate always ends in bind. bind resolves
 * the four children in the order delete, first, image, progress. It returns a binding only when
 * all four are present, and otherwise throws naming the first absent one, so later views are never
 * looked up after a failure.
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

public final class LightMarketSellImageItemBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; the four public fields are its descendants, located
   * by id.
   */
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

  private LightMarketSellImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull TextView first, @NonNull ImageView image, @NonNull ProgressBar progress) {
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
  public static LightMarketSellImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketSellImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied, it serves only to build the root's LayoutParams; attachment is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.light_market_sell_image_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketSellImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup under way, so a break reports that exact view; a layout missing
    // both first and progress reports only first, which is checked earlier.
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

      // Reached only after all four lookups returned non-null views.
      return new LightMarketSellImageItemBinding((FrameLayout) rootView, delete, first, image,
          progress);
    }
    // For example, a missing delete icon yields a message ending in
    // com.valnolio.android.forum:id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
