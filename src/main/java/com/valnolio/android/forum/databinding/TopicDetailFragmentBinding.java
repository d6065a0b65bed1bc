package com.valnolio.android.forum.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Gap binding (s9) of R.layout.topic_detail_fragment, written from its caller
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
}
