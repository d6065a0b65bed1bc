/*
 * Gives typed access to the light_topic_detail_fragment layout: two progress bars, a
 * SwipeRefreshLayout and a fast-scrolling recycler list under a FrameLayout root. inflate produces
 * the tree and passes it to bind, which finds the four children in turn. A binding is built only
 * when all four are present; otherwise the exception names the first missing one.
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

public final class LightTopicDetailFragmentBinding implements ViewBinding {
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

  private LightTopicDetailFragmentBinding(@NonNull FrameLayout rootView,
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
  public static LightTopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightTopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params; attachment waits for the flag, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.light_topic_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightTopicDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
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

      id = R.id.recycler;
      // Typed as FastScrollRecyclerView from the fastscroll library; the view under this id must
      // be that class or a subclass, or the assignment fails with ClassCastException.
      FastScrollRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new LightTopicDetailFragmentBinding((FrameLayout) rootView, fragmentProgress,
          horizontalProgress, recycler, swipe);
    }
    // If recycler is absent but both progress bars exist, id still holds the recycler id, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
