/*
 * Binds video_player_dialog_fragment, a FrameLayout root with one WebView under the container id.
 * inflate builds the tree and passes it to bind, which either finds that web view or throws, so
 * callers never get a binding without it.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class (view binding the first commit lacks; VideoDialog.kt names it): view binding for
 * video_player_dialog_fragment, whose web view (container) plays the video page.
 */
public final class VideoPlayerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final WebView container;

  private VideoPlayerDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout parameters from its XML until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the addView below attaches the root when asked
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.video_player_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerDialogFragmentBinding bind(@NonNull View rootView) {
    // With a single view to check, no labeled block is needed: a missing container throws at once
    // with its full resource name.
    int id = R.id.container;
    WebView container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException after the web view
    // has been found.
    return new VideoPlayerDialogFragmentBinding((FrameLayout) rootView, container);
  }
}
