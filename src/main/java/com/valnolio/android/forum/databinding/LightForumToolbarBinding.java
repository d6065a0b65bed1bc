/*
 * Binds the toolbar layout, whose LinearLayout root holds a back button, two image buttons, a
 * logo, a progress bar, a text button and a title. bind can wrap a view that is already inflated,
 * which is how LightForumListingLayoutBinding handles its included toolbar. inflate produces a
 * standalone toolbar instead. Seven lookups run in a fixed order, and the first one that finds
 * nothing stops binding with a NullPointerException naming that id.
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

public final class LightForumToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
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
  public final ImageView toolbarLogo;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final TextView toolbarTextButton;

  @NonNull
  public final TextView toolbarTitle;

  private LightForumToolbarBinding(@NonNull LinearLayout rootView,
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
  public static LightForumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached toolbar whose root has no
    // layout params from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightForumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.light_forum_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightForumToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar_back_button;
      // Only the root's descendants are searched; the root never matches, even if it carries the
      // same id.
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

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // The id keeps its mixed case, toolbar_progressBar, so a missing progress bar is reported
      // under exactly that resource name.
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
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. In the nested use,
      // that means the included toolbar's root must be a LinearLayout.
      return new LightForumToolbarBinding((LinearLayout) rootView, toolbarBackButton,
          toolbarImageButton, toolbarImageButton2, toolbarLogo, toolbarProgressBar,
          toolbarTextButton, toolbarTitle);
    }
    // Example: a layout without toolbar_logo passes the three button lookups, sets id to
    // R.id.toolbar_logo, breaks, and throws with that id's full resource name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
