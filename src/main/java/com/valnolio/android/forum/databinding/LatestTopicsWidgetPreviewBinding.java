/*
 * Wraps latest_topics_widget_preview, a layout made of a lone ImageView with no children to find,
 * so the binding keeps only that root; inflate always finishes through bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.R;

public final class LatestTopicsWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LatestTopicsWidgetPreviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestTopicsWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestTopicsWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here inflate hands back the layout's own ImageView rather than parent, which
    // still lends layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.latest_topics_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestTopicsWidgetPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView makes this cast throw ClassCastException.
    return new LatestTopicsWidgetPreviewBinding((ImageView) rootView);
  }
}
