/*
 * Gives typed access to the black_market_sell_image_layout layout: two LinearLayouts with IDs
 * camera and select, and a TextView for each. inflate builds the tree, and bind looks the four up
 * by ID. bind returns a holder only when all are found, and otherwise throws a
 * NullPointerException naming the first missing ID. Fields are public and final, so callers use
 * them directly after binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * The root LinearLayout is kept private and reached through getRoot, while the four child views
 * are the public fields.
 */
public final class BlackMarketSellImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final TextView cameraTextview;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView selectTextview;

  private BlackMarketSellImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout camera, @NonNull TextView cameraTextview,
      @NonNull LinearLayout select, @NonNull TextView selectTextview) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraTextview = cameraTextview;
    this.select = select;
    this.selectTextview = selectTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMarketSellImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters without receiving it; the root is added to parent
   * only when attachToParent is true, and a null parent then fails at addView.
   */
  @NonNull
  public static BlackMarketSellImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_sell_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketSellImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_textview;
      TextView cameraTextview = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextview == null) {
        break missingId;
      }

      // The camera pair is looked up before the select pair, so when views of both pairs are
      // missing the message names camera or camera_textview.
      id = R.id.select;
      LinearLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_textview;
      TextView selectTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectTextview == null) {
        break missingId;
      }

      return new BlackMarketSellImageLayoutBinding((LinearLayout) rootView, camera, cameraTextview,
          select, selectTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
