/*
 * Binds a black_redirect_layout tree that has a CoordinatorLayout root, an included toolbar and a
 * WebView. bind first finds the toolbar view and wraps it in a nested BlackForumToolbarBinding,
 * then finds the WebView. inflate builds the tree and delegates to bind. The toolbar's own
 * children are reached through the nested binding rather than through this class.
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

public final class BlackRedirectLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built in bind from the view under R.id.toolbar, not a raw view.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private BlackRedirectLayoutBinding(@NonNull CoordinatorLayout rootView,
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
  public static BlackRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is handled below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.black_redirect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackRedirectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Kept as a plain View because it is only handed to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the WebView lookup, so an exception from the nested bind surfaces even if
      // the WebView is also missing.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new BlackRedirectLayoutBinding((CoordinatorLayout) rootView, binding_toolbar, webview);
    }
    // id is R.id.toolbar or R.id.webview, whichever lookup failed first, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
