/*
 * Binds the photo_toolbar layout, a LinearLayout root holding four ImageViews, a ProgressBar and
 * two TextViews. Both inflate overloads inflate the layout and then call bind. bind finds each of
 * the seven children once and stores them in public final fields. Construction fails fast with a
 * NullPointerException naming the first missing id, so code using a built binding never needs null
 * checks on these views.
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

public final class PhotoToolbarBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot; callers add it to their view tree or to a screen
   * through this getter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, after all seven lookups succeed.
   */
  private PhotoToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView imageButton, @NonNull ImageView imageButton2, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull TextView textButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.logo = logo;
    this.progressBar = progressBar;
    this.textButton = textButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from the parent
    // but leaves attachment to the branch below, where a non-null parent is required.
    View root = inflater.inflate(R.layout.photo_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's missing-view check.
    return bind(root);
  }

  @NonNull
  public static PhotoToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field-name order, back_button, image_button, image_button2, logo,
    // progressBar, text_button, title; if logo and title were both absent, id would hold R.id.logo
    // at the break and only logo would be reported.
    missingId: {
      id = R.id.back_button;
      // A null result means no view under rootView has this id, and control jumps past the return
      // to the throw.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.image_button2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic return is checked against ProgressBar at this assignment, so a view of another
      // class with this id throws ClassCastException instead of the missing-view message.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; rootView must be a LinearLayout or this cast
      // throws.
      return new PhotoToolbarBinding((LinearLayout) rootView, backButton, imageButton, imageButton2,
          logo, progressBar, textButton, title);
    }
    // Converts the failing id to its resource name, in package:type/entry form, for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
