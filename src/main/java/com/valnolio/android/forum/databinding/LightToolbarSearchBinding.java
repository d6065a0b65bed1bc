/*
 * Holds typed references to the views of the light_toolbar_search layout: four image views, an
 * EditText and a TextView under a LinearLayout root. inflate builds the tree and hands its root to
 * bind, which looks up the six children one by one. It either returns a fully populated holder or
 * throws before constructing anything, so a caller never receives a binding with a null field.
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

public final class LightToolbarSearchBinding implements ViewBinding {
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

  private LightToolbarSearchBinding(@NonNull LinearLayout rootView,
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
  public static LightToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and handled by addView below; a true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.light_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightToolbarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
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
      // The found view is assigned to an EditText without a check, so the layout must use an
      // EditText or a subclass under this id, or a ClassCastException follows.
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_text_button;
      TextView toolbarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to LinearLayout.
      return new LightToolbarSearchBinding((LinearLayout) rootView, toolbarBackButton,
          toolbarDelete, toolbarImageButton, toolbarImageButton2, toolbarSearch, toolbarTextButton);
    }
    // Names the first missing id in lookup order; for example, toolbar_image_button2 if
    // toolbar_back_button, toolbar_delete and toolbar_image_button exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
