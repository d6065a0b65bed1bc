/*
 * Binds html_note_editor_layout, a LinearLayout root with a WebView, two included sub-layouts
 * wrapped in their own bindings, and a single title TextView. Both inflate overloads end in bind.
 * bind resolves children in a fixed order and throws on the first missing one, so a returned
 * binding always has every field set.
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

public final class HtmlNoteEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView container;

  @NonNull
  public final EditorMenusBinding menus;

  @NonNull
  public final EditorToolbarBinding toolbar;

  @NonNull
  public final TextView updateTitle;

  private HtmlNoteEditorLayoutBinding(@NonNull LinearLayout rootView, @NonNull WebView container,
      @NonNull EditorMenusBinding menus, @NonNull EditorToolbarBinding toolbar,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.container = container;
    this.menus = menus;
    this.toolbar = toolbar;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlNoteEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlNoteEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind; parent must
    // be non-null if attachToParent is true, and the root is then added to it by hand.
    View root = inflater.inflate(R.layout.html_note_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlNoteEditorLayoutBinding bind(@NonNull View rootView) {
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
      // Wrapping happens before toolbar is looked up, so an exception from this call leaves
      // toolbar and update_title unchecked.
      EditorMenusBinding binding_menus = EditorMenusBinding.bind(menus);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EditorToolbarBinding binding_toolbar = EditorToolbarBinding.bind(toolbar);

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HtmlNoteEditorLayoutBinding((LinearLayout) rootView, container, binding_menus,
          binding_toolbar, updateTitle);
    }
    // Only a break lands here, leaving id at the lookup that failed; if update_title alone is
    // absent, the message names id/update_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
