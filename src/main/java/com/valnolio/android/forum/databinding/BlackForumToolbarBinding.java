/*
 * Binds the black_forum_toolbar layout: a LinearLayout root with a back button, a logo, two image
 * buttons, a text button, a title and a progress bar. It is used on its own through inflate, and
 * also as the nested toolbar of BlackForumListingLayoutBinding, which passes the included toolbar
 * view straight to bind. bind resolves all seven children before building the instance, so a
 * binding never exists with a null field. An incomplete toolbar layout surfaces as an exception
 * naming the first missing id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackForumToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarImageButton;

  @NonNull
  public final ImageView toolbarImageButton2;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final TextView toolbarTextButton;

  @NonNull
  public final TextView toolbarTitle;

  private BlackForumToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarImageButton,
      @NonNull ImageView toolbarImageButton2, @NonNull ImageView toolbarLogo,
      @NonNull ProgressBar toolbarProgressBar, @NonNull TextView toolbarTextButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarImageButton2 = toolbarImageButton2;
    this.toolbarLogo = toolbarLogo;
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
  public static BlackForumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackForumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the toolbar root itself. attachToParent is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.black_forum_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackForumToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Children are checked in declaration order. If both the logo and the title are absent, the
    // report names toolbar_logo.
    missingId: {
      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button;
      ImageView toolbarImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button2;
      ImageView toolbarImageButton2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageButton2 == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_progressBar;
      ProgressBar toolbarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_text_button;
      TextView toolbarTextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout raises
      // ClassCastException here, after all children were found. When bound from the listing
      // layout, this is the included toolbar view.
      return new BlackForumToolbarBinding((LinearLayout) rootView, toolbarBackButton,
          toolbarImageButton, toolbarImageButton2, toolbarLogo, toolbarProgressBar,
          toolbarTextButton, toolbarTitle);
    }
    // Resolves the numeric id to its package:id/name string. This runs only on the failure path,
    // so successful binds never touch the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
