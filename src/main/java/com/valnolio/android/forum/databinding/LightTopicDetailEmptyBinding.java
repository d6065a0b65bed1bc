/*
 * Binds the light_topic_detail_empty layout, which exposes no child views; the binding carries
 * only its LinearLayout root, so callers use it for getRoot alone.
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

public final class LightTopicDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LightTopicDetailEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightTopicDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTopicDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_topic_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTopicDetailEmptyBinding bind(@NonNull View rootView) {
    // No children are looked up here, so this null check on rootView is the only validation before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new LightTopicDetailEmptyBinding((LinearLayout) rootView);
  }
}
