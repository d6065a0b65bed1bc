/*
 * Binds the user_whisper_fragment layout: a FrameLayout root holding a NestedScrollWebView
 * container, a progress bar and a SwipeRefreshLayout. inflate creates the layout detached, adds it
 * to a parent only when asked, then calls bind. bind finds all three children by id and returns a
 * holder only when each exists, or throws a NullPointerException naming the first one absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.NestedScrollWebView;

public final class UserWhisperFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollWebView container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private UserWhisperFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollWebView container, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout params, and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.user_whisper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // The lookup is typed as NestedScrollWebView, so a container of a plainer WebView class in
      // the layout fails with ClassCastException, not with the missing-view message.
      NestedScrollWebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipe;
      // swipe is looked up by id beneath the root, so the root FrameLayout and the
      // SwipeRefreshLayout are distinct views.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after container, progress and swipe
      // have all been found.
      return new UserWhisperFragmentBinding((FrameLayout) rootView, container, progress, swipe);
    }
    // id holds the id checked last before the break, for example progress when the container
    // exists but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
