/*
 * Binds the editor screen layout, whose root is a FrameLayout, to typed final fields: ten views
 * plus a nested binding for the menu bar. inflate inflates the layout and hands the root to bind.
 * bind looks up each id in a fixed order, stops at the first missing one and throws with that id's
 * resource name. The menus child is bound through BlackEditorMenusBinding.bind, so that class's
 * checks run partway through this one. Instances come only from bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackEditorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView category;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView draft;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Holds the nested binding, not a View. The menu bar view itself is menus.getRoot().
   */
  @NonNull
  public final BlackEditorMenusBinding menus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView send;

  @NonNull
  public final EditText title;

  private BlackEditorFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView category, @NonNull EditText content, @NonNull ImageView draft,
      @NonNull TextView hint, @NonNull ImageView imagePreview, @NonNull BlackEditorMenusBinding menus,
      @NonNull ImageView preview, @NonNull NestedScrollView scroll, @NonNull ImageView send,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.back = back;
    this.category = category;
    this.content = content;
    this.draft = draft;
    this.hint = hint;
    this.imagePreview = imagePreview;
    this.menus = menus;
    this.preview = preview;
    this.scroll = scroll;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root and not the parent. The parent,
    // if any, still provides layout params.
    View root = inflater.inflate(R.layout.black_editor_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEditorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.back;
      // The assignment casts the found view to ImageView, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.draft;
      ImageView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.menus;
      // Looked up as a plain View because the nested binding casts it to its own root type.
      View menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException naming a missing menu id. That happens
      // before preview, scroll, send and title are checked. For example, if menu_bold and preview
      // are both absent, the message names menu_bold.
      BlackEditorMenusBinding binding_menus = BlackEditorMenusBinding.bind(menus);

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // ahead of a wrong root type.
      return new BlackEditorFragmentBinding((FrameLayout) rootView, back, category, content, draft,
          hint, imagePreview, binding_menus, preview, scroll, send, title);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
