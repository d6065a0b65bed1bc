/*
 * Gives typed access to the views of the toolbar layout through an object holding eight child
 * views and the LinearLayout root. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order. It calls the private constructor only when every child is present. The
 * fields are final and set once, so the object reflects the view tree at bind time and makes no
 * later lookups.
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

public final class ToolbarBinding implements ViewBinding {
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

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBackButton,
      @NonNull ImageView toolbarImageButton, @NonNull ImageView toolbarImageButton2,
      @NonNull ImageView toolbarImageButton3, @NonNull ImageView toolbarImageButton4,
      @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTextButton,
      @NonNull TextView toolbarTitle) {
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
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup. Falling out of it is the only way to
    // reach the exception below, and id then still holds the id that was not found.
    missingId: {
      id = R.id.toolbar_back_button;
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

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, toolbarBackButton, toolbarImageButton,
          toolbarImageButton2, toolbarImageButton3, toolbarImageButton4, toolbarLogo,
          toolbarTextButton, toolbarTitle);
    }
    // For example, if the five lookups before it succeed and toolbar_logo is absent, id is
    // R.id.toolbar_logo and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
