/*
 * Binds R.layout.user_activity_tag_user_fragment, whose root is a CoordinatorLayout, to eight
 * fields: seven child views and one nested ErrorPageBinding. The nested binding is built from the
 * included view with ID error_page_layout. inflate inflates the layout, attaches it only on
 * request and finishes in bind. bind looks up each child in a fixed order, hands the included view
 * to ErrorPageBinding.bind and constructs the instance only when every lookup succeeded. A missing
 * view throws, naming its ID.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class UserActivityTagUserFragmentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to CoordinatorLayout rather than LinearLayout; getRoot returns
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * A separate view from errorPageLayout, with its own ID and its own lookup.
   */
  @NonNull
  public final FrameLayout errorPage;

  /**
   * Holds a binding object, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ErrorPageBinding errorPageLayout;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create instances, after every lookup and the nested bind have
   * completed.
   */
  private UserActivityTagUserFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox check, @NonNull FrameLayout errorPage,
      @NonNull ErrorPageBinding errorPageLayout, @NonNull ProgressBar onloadingProgress,
      @NonNull RecyclerView recycler, @NonNull ImageView send,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.errorPage = errorPage;
    this.errorPageLayout = errorPageLayout;
    this.onloadingProgress = onloadingProgress;
    this.recycler = recycler;
    this.send = send;
    this.swipe = swipe;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.user_activity_tag_user_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from check through title. If check and title are both missing, the error names
   * check, the first one tried.
   */
  @NonNull
  public static UserActivityTagUserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_layout;
      // Found as a plain View, because only its ID matters here; its type is handled by
      // ErrorPageBinding.bind.
      View errorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorPageLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so its work, and anything it throws, comes before
      // onloading_progress and the later IDs are checked.
      ErrorPageBinding binding_errorPageLayout = ErrorPageBinding.bind(errorPageLayout);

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

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, after every child lookup
      // has passed.
      return new UserActivityTagUserFragmentBinding((CoordinatorLayout) rootView, check, errorPage,
          binding_errorPageLayout, onloadingProgress, recycler, send, swipe, title);
    }
    // id still holds the last ID tried, the one whose lookup returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
