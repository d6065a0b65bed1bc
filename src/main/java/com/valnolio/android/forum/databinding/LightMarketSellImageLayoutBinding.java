/*
 * Binds the light_market_sell_image_layout layout: two LinearLayout containers, camera and select,
 * each paired with a TextView, under a LinearLayout root. inflate always ends in bind. bind looks
 * up camera, camera_textview, select and select_textview in that order. It returns a binding with
 * every field non-null, or throws on the first id it cannot find. Callers reach each container and
 * its label through separate fields.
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

public final class LightMarketSellImageLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from the camera and select containers, which are looked up below
   * it.
   */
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

  private LightMarketSellImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout camera, @NonNull TextView cameraTextview, @NonNull LinearLayout select,
      @NonNull TextView selectTextview) {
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
  public static LightMarketSellImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketSellImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.light_market_sell_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketSellImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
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

      // select is only looked up once both camera views are found; a missing camera stops the
      // search before this point.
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

      // The cast succeeds only for a LinearLayout root and throws ClassCastException for any other
      // type.
      return new LightMarketSellImageLayoutBinding((LinearLayout) rootView, camera, cameraTextview,
          select, selectTextview);
    }
    // For example, a missing select label gives the text
    // com.valnolio.android.forum:id/select_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
