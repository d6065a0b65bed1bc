/*
 * Binds a black_preview_layout tree that has a CoordinatorLayout root, an included toolbar and a
 * WebView. bind finds the toolbar view, wraps it in its own BlackForumToolbarBinding, and then
 * finds the WebView. inflate builds the tree and delegates to bind. Callers reach the toolbar's
 * children through the nested binding held in the toolbar field.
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

public final class BlackPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view, built during bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private BlackPreviewLayoutBinding(@NonNull CoordinatorLayout rootView,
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
  public static BlackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.black_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackPreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View because it is only passed on to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is checked, so an exception from the nested bind
      // surfaces even when the WebView is also absent.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new BlackPreviewLayoutBinding((CoordinatorLayout) rootView, binding_toolbar, webview);
    }
    // id holds the lookup that failed, either R.id.toolbar or R.id.webview, so the message names
    // the first missing view in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
