/*
 * Binds layout black_recyclerview_fragment, with a CoordinatorLayout root, to five things: its
 * error page frame, the binding of its included error page, a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and calls bind. bind looks the children up one by
 * one in that order, stops at the first absent one and throws a NullPointerException with its
 * resource name. So a returned binding always has every field set. The included error page gets
 * its own BlackErrorPageBinding, made from the view at error_page_include.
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
 * Gap of the project's own, written from MessageUsersFragment.onCreateView, which reads
 * these views: view binding for black_recyclerview_fragment: error page, progress bar, list and
 * swipe-to-refresh.
 */
public final class BlackRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout errorPage;

  /**
   * Holds the nested binding rather than the included view itself; that view's children are
   * reached through it.
   */
  @NonNull
  public final BlackErrorPageBinding errorPageInclude;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private BlackRecyclerviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout errorPage, @NonNull BlackErrorPageBinding errorPageInclude,
      @NonNull ProgressBar onloadingProgress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.errorPageInclude = errorPageInclude;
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
  public static BlackRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent: the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.black_recyclerview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_include;
      View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorPageInclude == null) {
        break missingId;
      }
      // Bound at once, so a failure inside the nested bind surfaces before the remaining three
      // lookups.
      BlackErrorPageBinding binding_errorPageInclude = BlackErrorPageBinding.bind(errorPageInclude);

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

      return new BlackRecyclerviewFragmentBinding((CoordinatorLayout) rootView, errorPage,
          binding_errorPageInclude, onloadingProgress, recycler, swipe);
    }
    // id still holds the id whose lookup returned null, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
