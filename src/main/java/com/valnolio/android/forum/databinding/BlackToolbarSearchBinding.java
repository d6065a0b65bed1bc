/*
 * Binds a search toolbar whose LinearLayout root holds four image views, a text view and an
 * editable search field. The inflate overloads inflate the layout resource and delegate to bind.
 * bind finds all six children by id in a fixed order and stops at the first one absent. The
 * returned holder exposes every child as a final field, so callers wire up listeners and read the
 * search text through it.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarDelete;

  @NonNull
  public final ImageView toolbarImageButton;

  @NonNull
  public final ImageView toolbarImageButton2;

  @NonNull
  public final EditText toolbarSearch;

  @NonNull
  public final TextView toolbarTextButton;

  private BlackToolbarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarDelete,
      @NonNull ImageView toolbarImageButton, @NonNull ImageView toolbarImageButton2,
      @NonNull EditText toolbarSearch, @NonNull TextView toolbarTextButton) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarDelete = toolbarDelete;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarImageButton2 = toolbarImageButton2;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTextButton = toolbarTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added by the check below, which
    // keeps bind working on the inflated root in both cases.
    View root = inflater.inflate(R.layout.black_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackToolbarSearchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both toolbar_delete and
      // toolbar_search are missing, the message names only toolbar_delete.
      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_delete;
      ImageView toolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button;
      ImageView toolbarImageButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button2;
      ImageView toolbarImageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton2 == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // findChildViewById is generic, so the result is cast to the target variable's type at this
      // line. A view with this id that is not an EditText throws ClassCastException here instead
      // of the missing-id error.
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_text_button;
      TextView toolbarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children have been found.
      return new BlackToolbarSearchBinding((LinearLayout) rootView, toolbarBackButton, toolbarDelete,
          toolbarImageButton, toolbarImageButton2, toolbarSearch, toolbarTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
