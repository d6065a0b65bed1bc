/*
 * Binds tour_recycler_view_fragment, a FrameLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, an error_page frame and an onloading_progress bar. inflate creates the tree and
 * hands it to bind. bind runs the four lookups in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds tour_recycler_view_fragment (k3c, written from tour EventFragment and HomeFragment, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class TourRecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout errorPage;

  @NonNull
  public final ProgressBar onloadingProgress;

  private TourRecyclerViewFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView recycler, @NonNull FrameLayout errorPage, @NonNull ProgressBar onloadingProgress) {
    this.rootView = rootView;
    this.swipe = swipe;
    this.recycler = recycler;
    this.errorPage = errorPage;
    this.onloadingProgress = onloadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from its XML layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds matching layout parameters without attaching;
    // attaching is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tour_recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourRecyclerViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Search order is swipe, recycler, error_page, onloading_progress. A layout lacking only the
    // progress bar passes three lookups and then reports onloading_progress.
    missingId: {
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // error_page must be a FrameLayout; a view of another class under this id fails the cast on
      // assignment with ClassCastException rather than returning null.
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.onloading_progress;
      ProgressBar onloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onloadingProgress == null) {
        break missingId;
      }

      // Built only once all four views are found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new TourRecyclerViewFragmentBinding((FrameLayout) rootView, swipe, recycler, errorPage, onloadingProgress);
    }
    // getResourceName expands the int id to package:type/entry, so the message shows which of the
    // four ids is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
