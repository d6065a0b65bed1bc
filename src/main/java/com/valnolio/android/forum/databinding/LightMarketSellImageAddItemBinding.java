/*
 * Binds the light_market_sell_image_add_item layout, a FrameLayout root with one ImageView child.
 * inflate and bind work together: inflate creates the view tree and bind looks up image, throwing
 * if it is absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketSellImageAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private LightMarketSellImageAddItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    // The constructor is private; bind is the only place bindings are created, so both fields are
    // always non-null.
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketSellImageAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketSellImageAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's FrameLayout root for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.light_market_sell_image_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketSellImageAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, this is the only lookup that can fail and the only id the exception
      // can report.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new LightMarketSellImageAddItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
