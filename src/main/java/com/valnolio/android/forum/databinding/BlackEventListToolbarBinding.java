/*
 * Binds black_event_list_toolbar, a LinearLayout toolbar with back and image buttons, a logo, a
 * spinner of the app's M01Spinner type, a text button and a TextView title. inflate creates the
 * tree and passes it to bind. bind finds the six children in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID, so
 * one absent view stops binding entirely.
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
import com.valnolio.android.forum.tools.M01Spinner;

public final class BlackEventListToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarImageButton;

  @NonNull
  public final ImageView toolbarLogo;

  /**
   * Typed as M01Spinner, so the view with ID toolbar_spinner must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final M01Spinner toolbarSpinner;

  @NonNull
  public final TextView toolbarTextButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private BlackEventListToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarImageButton,
      @NonNull ImageView toolbarLogo, @NonNull M01Spinner toolbarSpinner,
      @NonNull TextView toolbarTextButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSpinner = toolbarSpinner;
    this.toolbarTextButton = toolbarTextButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackEventListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and the toolbar root's own layout attributes are not
    // applied because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEventListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toolbar root itself is returned; parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.black_event_list_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEventListToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups share one id variable. If toolbar_logo is the first missing view, id equals
      // R.id.toolbar_logo at the break, and the spinner and later views are skipped.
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

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_spinner;
      M01Spinner toolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinner == null) {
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

      // The cast requires the toolbar root to be a LinearLayout.
      return new BlackEventListToolbarBinding((LinearLayout) rootView, toolbarBackButton,
          toolbarImageButton, toolbarLogo, toolbarSpinner, toolbarTextButton, toolbarTitle);
    }
    // The message uses the resource name of the failing ID rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
