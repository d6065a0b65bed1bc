/*
 * Wraps a layout whose LinearLayout root has no bound children, so getRoot is the only view it
 * exposes. The inflate overloads create the tree and pass it to bind. bind only null-checks and
 * casts.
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

public final class BlackTopicDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlackTopicDetailEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackTopicDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackTopicDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_topic_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackTopicDetailEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A non-null root that is
    // not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlackTopicDetailEmptyBinding((LinearLayout) rootView);
  }
}
