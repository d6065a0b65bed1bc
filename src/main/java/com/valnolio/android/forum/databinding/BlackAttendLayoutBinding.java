/*
 * Binds the black_attend_layout screen: a CoordinatorLayout root holding an included toolbar and a
 * WebView. bind finds the toolbar's root view by ID and wraps it in a nested
 * BlackForumToolbarBinding before finding the webview. The result gives callers typed access to
 * the toolbar's own views through the toolbar field. inflate creates the hierarchy, optionally
 * attaches it and then delegates to bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackAttendLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included toolbar layout, not a view; its own views are reached
   * through this object.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private BlackAttendLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlackForumToolbarBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackAttendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackAttendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_attend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackAttendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of the included layout, which the nested
      // binding wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the webview is looked up, so this nested bind runs even when
      // the webview later turns out to be missing.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of any other type causes a
      // ClassCastException here.
      return new BlackAttendLayoutBinding((CoordinatorLayout) rootView, binding_toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
