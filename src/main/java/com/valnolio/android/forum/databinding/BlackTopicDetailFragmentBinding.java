/*
 * Binds a screen layout under a FrameLayout root: two progress bars, a fast-scrolling RecyclerView
 * from the simplecityapps library, and a SwipeRefreshLayout. The inflate overloads inflate the
 * resource and hand the root to bind. bind checks for the four children in a fixed order and
 * builds the holder only when all are present. Callers then drive loading indicators,
 * pull-to-refresh and the list through these fields.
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

public final class BlackTopicDetailFragmentBinding implements ViewBinding {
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

  private BlackTopicDetailFragmentBinding(@NonNull FrameLayout rootView,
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
  public static BlackTopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackTopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. This way the parent can size the root while the returned
    // binding still wraps the root and not the parent.
    View root = inflater.inflate(R.layout.black_topic_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackTopicDetailFragmentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // recycler is looked up from the root, not from swipe. findChildViewById searches each
      // child's whole subtree, so it is found even if it sits inside the swipe layout.
      id = R.id.recycler;
      FastScrollRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed. getRoot then returns
      // it with that type.
      return new BlackTopicDetailFragmentBinding((FrameLayout) rootView, fragmentProgress,
          horizontalProgress, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
