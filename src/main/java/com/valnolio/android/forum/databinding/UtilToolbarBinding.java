/*
 * Wraps the util_toolbar LinearLayout without looking up any child, so the binding carries nothing
 * but its root.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.R;

/**
 * Binds util_toolbar, the toolbar that tag_layout and tour_detail_layout include; no view of it is
 * looked up, so it holds only its root.
 */
public final class UtilToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UtilToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This three-argument form is the only inflate; the root is inflated against parent for layout
    // parameters and attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.util_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilToolbarBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave a binding with a null root, so the null case
    // is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new UtilToolbarBinding((LinearLayout) rootView);
  }
}
