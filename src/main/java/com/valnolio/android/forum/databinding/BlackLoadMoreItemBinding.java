/*
 * Binds black_load_more_item, a LinearLayout row holding a single ProgressBar; inflate creates the
 * views and bind finds the progress bar by id before creating the binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private BlackLoadMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must be
   * non-null then.
   */
  @NonNull
  public static BlackLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child there is no labeled block. The single lookup either yields the
   * ProgressBar or throws a NullPointerException naming id/progress, and the root must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static BlackLoadMoreItemBinding bind(@NonNull View rootView) {
    int id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BlackLoadMoreItemBinding((LinearLayout) rootView, progress);
  }
}
