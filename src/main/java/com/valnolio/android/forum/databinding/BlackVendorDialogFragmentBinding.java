/*
 * Binds layout black_vendor_dialog_fragment, whose root must be a ScrollView, to an ImageView at
 * R.id.add_button and a LinearLayout at R.id.container. inflate makes the tree, and bind looks up
 * add_button first, then container. It throws a NullPointerException named after the first one
 * missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds black_vendor_dialog_fragment, the content editor's vendor dialog: the row container and the
 * add button. No first-commit file holds it; written from ContentEditVendorDialog, its only user.
 */
public final class BlackVendorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addButton;

  /**
   * Found among the root's descendants; the ScrollView root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout container;

  private BlackVendorDialogFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView addButton,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackVendorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackVendorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.black_vendor_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackVendorDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; otherwise ClassCastException is
      // thrown even though both children were found.
      return new BlackVendorDialogFragmentBinding((ScrollView) rootView, addButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
