/*
 * Binds the light_preview_layout tree: a CoordinatorLayout root, a WebView and an included toolbar
 * that gets its own LightForumToolbarBinding. bind resolves the toolbar first, hands its view to
 * that nested binding, then finds the WebView. On the first missing id it throws with that id's
 * resource name. The toolbar's inner views are reached through the toolbar field.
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

public final class LightPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LightForumToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private LightPreviewLayoutBinding(@NonNull CoordinatorLayout rootView,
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
  public static LightPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params. When it is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.light_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Kept as a plain View because its children are bound by LightForumToolbarBinding.bind just
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the webview lookup, so any failure inside the nested bind surfaces before a
      // missing webview would be reported.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new LightPreviewLayoutBinding((CoordinatorLayout) rootView, binding_toolbar, webview);
    }
    // For example, if the toolbar exists but the webview does not, id still holds R.id.webview
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
