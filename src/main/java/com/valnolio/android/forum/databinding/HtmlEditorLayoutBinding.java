/*
 * Wraps html_editor_layout, a LinearLayout root holding an included toolbar, three TextViews and a
 * WebView. Both inflate overloads end in bind, which looks up each child by id. The toolbar view
 * is wrapped in an EditorToolbarBinding, so its contents are bound before the remaining lookups
 * run. The holder is built only after every lookup succeeds.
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

/**
 * Binds html_editor_layout (k3c, written from HtmlEditorActivity, ContainerTools and MenusTools, which
 * read these views; the menu buttons of the included editor_menus are found by id).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class HtmlEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar's own binding rather than a plain View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final EditorToolbarBinding toolbar;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView updateCategory;

  @NonNull
  public final TextView updateUser;

  @NonNull
  public final WebView container;

  private HtmlEditorLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditorToolbarBinding toolbar, @NonNull TextView updateTitle, @NonNull TextView updateCategory, @NonNull TextView updateUser, @NonNull WebView container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.updateTitle = updateTitle;
    this.updateCategory = updateCategory;
    this.updateUser = updateUser;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done afterwards so the inflated root
    // reaches bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.html_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlEditorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because the toolbar slot is an included layout that gets its own
      // binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before update_title is checked, so anything it raises propagates out
      // of this method before the later ids are examined.
      EditorToolbarBinding binding_toolbar = EditorToolbarBinding.bind(toolbar);

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.update_category;
      TextView updateCategory = ViewBindings.findChildViewById(rootView, id);
      if (updateCategory == null) {
        break missingId;
      }

      id = R.id.update_user;
      TextView updateUser = ViewBindings.findChildViewById(rootView, id);
      if (updateUser == null) {
        break missingId;
      }

      id = R.id.container;
      // The last required child; if it alone is missing, id holds R.id.container at the break and
      // the message names it.
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HtmlEditorLayoutBinding((LinearLayout) rootView, binding_toolbar, updateTitle, updateCategory, updateUser, container);
    }
    // Converts the id that failed into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
