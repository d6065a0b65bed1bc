/*
 * Holds typed references to topic_detail_fragment: a FrameLayout root with two progress bars, a
 * FastScrollRecyclerView and a SwipeRefreshLayout. A binding can come from inflate, which inflates
 * and then calls bind; from bind on an existing tree, which checks each view; or from the public
 * constructor, which takes the views as given.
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

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Gap binding of R.layout.topic_detail_fragment, written from its caller
 * app.forum.ui.TopicDetailFragment, which inflates the layout, looks the four views up itself (R8
 * inlined bind()) and builds the binding from them: a FrameLayout root holding two progress bars,
 * a fast-scroll recycler and a swipe layout.
 */
public final class TopicDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentProgress;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final FastScrollRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public TopicDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar fragmentProgress, @NonNull ProgressBar horizontalProgress,
      @NonNull FastScrollRecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.fragmentProgress = fragmentProgress;
    this.horizontalProgress = horizontalProgress;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists; parent supplies layout parameters, and
    // attachToParent true adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.topic_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run fragment_progress, horizontal_progress, recycler, swipe. If both progress bars
      // are missing, the exception names fragment_progress and nothing after it is searched.
      id = R.id.fragment_progress;
      ProgressBar fragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgress == null) {
        break missingId;
      }

      id = R.id.horizontal_progress;
      ProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup result is cast to FastScrollRecyclerView on assignment, so a plain
      // RecyclerView under this id throws ClassCastException here rather than reaching the null
      // check.
      FastScrollRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise, and only
      // after all four children have been found.
      return new TopicDetailFragmentBinding((FrameLayout) rootView, fragmentProgress, horizontalProgress, recycler, swipe);
    }
    // The thrown message carries the missing id's full resource name, pinning down which of the
    // four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
