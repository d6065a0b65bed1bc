/*
 * Binds the light_redirect_layout tree: a CoordinatorLayout root holding an included toolbar and a
 * WebView. bind finds the toolbar's view and wraps it in its own LightForumToolbarBinding, then
 * finds the WebView. If either id is absent it throws NullPointerException with that id's resource
 * name. The toolbar field exposes the nested binding rather than a raw view.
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

public final class LightRedirectLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LightForumToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private LightRedirectLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LightForumToolbarBinding toolbar, @NonNull WebView webview) {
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
  public static LightRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightRedirectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root while still applying the parent's layout
    // params. Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.light_redirect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightRedirectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Typed as a plain View because its contents are bound by the nested toolbar binding on the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Happens before the webview check, so an error raised inside the toolbar's own bind comes
      // before any missing-webview report.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only when both the toolbar and the webview were
      // found.
      return new LightRedirectLayoutBinding((CoordinatorLayout) rootView, binding_toolbar, webview);
    }
    // id holds the failing lookup's id. For example, if only the webview is absent, the message
    // names R.id.webview's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
