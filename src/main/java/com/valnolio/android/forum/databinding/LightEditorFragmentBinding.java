/*
 * Holds direct references to the views of the light_editor_fragment layout: a FrameLayout root,
 * text inputs, image buttons, a NestedScrollView and the nested menus bar. The inflate methods
 * create the tree and hand it to bind, which resolves each child id in a fixed order and stops at
 * the first one missing. The menus child is not stored as a raw view. It is wrapped by
 * LightEditorMenusBinding.bind, so the toolbar's own children are checked in the same pass.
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

public final class LightEditorFragmentBinding implements ViewBinding {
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
   * Binding for the included menus bar; its root is the view found under R.id.menus.
   */
  @NonNull
  public final LightEditorMenusBinding menus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView send;

  @NonNull
  public final EditText title;

  private LightEditorFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView category, @NonNull EditText content, @NonNull ImageView draft,
      @NonNull TextView hint, @NonNull ImageView imagePreview,
      @NonNull LightEditorMenusBinding menus, @NonNull ImageView preview,
      @NonNull NestedScrollView scroll, @NonNull ImageView send, @NonNull EditText title) {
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
  public static LightEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only contributes layout params. The add happens below
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.light_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightEditorFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the view that was absent.
    // If, say, both hint and title are missing, the message names hint, since it is checked first.
    missingId: {
      id = R.id.back;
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
      View menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }
      // Binding the nested toolbar here can throw from LightEditorMenusBinding with one of its own
      // ids, before preview, scroll, send or title are checked. That call also needs the menus
      // view to be a HorizontalScrollView.
      LightEditorMenusBinding binding_menus = LightEditorMenusBinding.bind(menus);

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

      // The cast assumes the inflated root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LightEditorFragmentBinding((FrameLayout) rootView, back, category, content, draft,
          hint, imagePreview, binding_menus, preview, scroll, send, title);
    }
    // getResourceName gives a package:id/name string such as com.valnolio.android.forum:id/send
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
