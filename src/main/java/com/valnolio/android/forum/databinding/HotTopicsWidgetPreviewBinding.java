/*
 * Wraps the hot_topics_widget_preview layout, whose root is one ImageView with no children looked
 * up, so the binding holds just that root; both inflate paths end in bind.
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

public final class HotTopicsWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HotTopicsWidgetPreviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTopicsWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTopicsWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind, while the parent
    // still supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_topics_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTopicsWidgetPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not an ImageView.
    return new HotTopicsWidgetPreviewBinding((ImageView) rootView);
  }
}
