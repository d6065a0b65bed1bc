/*
 * Binds the views of the toolbar_green layout to typed fields in the same shape as ToolbarBinding:
 * the same eight child ids, looked up in the same order, under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Every path converges on bind, which resolves all children before constructing the object,
 * so a returned binding never has a null field.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class ToolbarGreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarImageButton;

  @NonNull
  public final ImageView toolbarImageButton2;

  @NonNull
  public final ImageView toolbarImageButton3;

  @NonNull
  public final ImageView toolbarImageButton4;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTextButton;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarGreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarImageButton,
      @NonNull ImageView toolbarImageButton2, @NonNull ImageView toolbarImageButton3,
      @NonNull ImageView toolbarImageButton4, @NonNull ImageView toolbarLogo,
      @NonNull TextView toolbarTextButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarImageButton2 = toolbarImageButton2;
    this.toolbarImageButton3 = toolbarImageButton3;
    this.toolbarImageButton4 = toolbarImageButton4;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTextButton = toolbarTextButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. That way the inflater
    // returns the new layout root, and bind never receives the parent instead.
    View root = inflater.inflate(R.layout.toolbar_green, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it identifies exactly
    // the child that returned null.
    missingId: {
      id = R.id.toolbar_back_button;
      // The search covers the views beneath rootView, so an id placed on rootView itself would not
      // satisfy it.
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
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

      id = R.id.toolbar_image_button3;
      ImageView toolbarImageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton3 == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button4;
      ImageView toolbarImageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton4 == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_text_button;
      TextView toolbarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarGreenBinding((LinearLayout) rootView, toolbarBackButton, toolbarImageButton,
          toolbarImageButton2, toolbarImageButton3, toolbarImageButton4, toolbarLogo,
          toolbarTextButton, toolbarTitle);
    }
    // Turns the numeric id into its resource name; a missing toolbar_title, for instance, yields a
    // message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
