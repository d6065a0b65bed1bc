/*
 * Binds the html_content_editor_layout view tree: a LinearLayout root holding a WebView, two
 * included sub-layouts wrapped by their own binding classes, and two TextViews. inflate builds the
 * tree and passes its root to bind. bind finds every required child by ID, then either returns a
 * binding with all fields set or throws naming the first ID it could not find. Fields are final
 * and filled once, so the binding reflects the tree as it was at bind time.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class HtmlContentEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView container;

  @NonNull
  public final EditorMenusBinding menus;

  @NonNull
  public final EditorToolbarBinding toolbar;

  @NonNull
  public final TextView updateCategory;

  @NonNull
  public final TextView updateTitle;

  private HtmlContentEditorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView container, @NonNull EditorMenusBinding menus,
      @NonNull EditorToolbarBinding toolbar, @NonNull TextView updateCategory,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.container = container;
    this.menus = menus;
    this.toolbar = toolbar;
    this.updateCategory = updateCategory;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlContentEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlContentEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // while parent still shapes its layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.html_content_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlContentEditorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.container;
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menus;
      View menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }
      // The included view is wrapped before toolbar is looked up, so an exception from
      // EditorMenusBinding.bind propagates before any later ID is checked.
      EditorMenusBinding binding_menus = EditorMenusBinding.bind(menus);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EditorToolbarBinding binding_toolbar = EditorToolbarBinding.bind(toolbar);

      id = R.id.update_category;
      TextView updateCategory = ViewBindings.findChildViewById(rootView, id);
      if (updateCategory == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new HtmlContentEditorLayoutBinding((LinearLayout) rootView, container, binding_menus,
          binding_toolbar, updateCategory, updateTitle);
    }
    // Reached only via break, so id holds the last ID assigned, which is the missing one; for
    // example, a tree lacking update_category throws with a name ending in id/update_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
