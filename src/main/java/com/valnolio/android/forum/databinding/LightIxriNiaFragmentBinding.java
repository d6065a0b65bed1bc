/*
 * Inflates the light_ixri_nia_fragment layout, or wraps an existing view tree, and holds typed
 * references to its CoordinatorLayout root and four child views. Both inflate overloads end in
 * bind. bind looks up each view by ID in a fixed order, then either builds the binding through the
 * private constructor or throws, naming the first missing ID. Once the binding is built every
 * reference is final, so callers can read the fields without null checks for as long as they keep
 * the binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * View binding for light_ixri_nia_fragment: list, swipe-to-refresh, error page and progress bar (the views
 * its fragments use).
 */
public final class LightIxriNiaFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout's top-level element must be a
   * CoordinatorLayout, or bind fails with a ClassCastException after all four lookups have
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout errorPage;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private LightIxriNiaFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout errorPage,
      @NonNull ProgressBar onloadingProgress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.onloadingProgress = onloadingProgress;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightIxriNiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent is available to generate LayoutParams from the root
    // element's layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightIxriNiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is wanted, so the inflater returns the
    // layout root rather than the parent, and bind needs that root. Here parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.light_ixri_nia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightIxriNiaFragmentBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its resource name goes into the exception.
    int id;
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new LightIxriNiaFragmentBinding((CoordinatorLayout) rootView, errorPage, onloadingProgress, recycler,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
