/*
 * Binds black_editor_toolbar, a LinearLayout toolbar holding a back button, two image buttons, a
 * progress bar, a text button and an editable title. inflate produces the tree and bind resolves
 * the six children in declaration order. bind returns a binding only if every child exists and
 * otherwise throws a NullPointerException carrying the missing ID's name. The fields are final, so
 * each binding refers to one toolbar instance for its whole life.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackEditorToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarImageButton;

  @NonNull
  public final ImageView toolbarImageButton2;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final TextView toolbarTextButton;

  /**
   * Declared as EditText, unlike the TextView title in BlackEventListToolbarBinding, so the
   * toolbar_title view in this layout must be an EditText or bind's cast fails.
   */
  @NonNull
  public final EditText toolbarTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private BlackEditorToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarImageButton,
      @NonNull ImageView toolbarImageButton2, @NonNull ProgressBar toolbarProgressBar,
      @NonNull TextView toolbarTextButton, @NonNull EditText toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarImageButton2 = toolbarImageButton2;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarTextButton = toolbarTextButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackEditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the toolbar root's own layout attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the toolbar root is returned for bind; parent, when
    // present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.black_editor_toolbar, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEditorToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six children are resolved in this order, and the first one missing decides the
      // message. For example, a layout lacking both toolbar_image_button2 and toolbar_title
      // reports only toolbar_image_button2.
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

      // Resource IDs are case-sensitive, so the layout must declare toolbar_progressBar with this
      // exact casing.
      id = R.id.toolbar_progressBar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_text_button;
      TextView toolbarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      EditText toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the toolbar root is not a LinearLayout.
      return new BlackEditorToolbarBinding((LinearLayout) rootView, toolbarBackButton,
          toolbarImageButton, toolbarImageButton2, toolbarProgressBar, toolbarTextButton,
          toolbarTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID does not belong to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
