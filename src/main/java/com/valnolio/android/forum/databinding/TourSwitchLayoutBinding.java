/*
 * Wraps the tour_switch_layout root, a FrameLayout, and exposes it under a second name, body.
 * There are no child lookups: bind only checks for null and casts the root, so inflate and bind
 * differ only in whether a new view is created.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.R;

public final class TourSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  private TourSwitchLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourSwitchLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected with a message; a root
    // that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // body and rootView end up as the same object, so changes through either field affect one
    // view.
    FrameLayout body = (FrameLayout) rootView;

    return new TourSwitchLayoutBinding((FrameLayout) rootView, body);
  }
}
