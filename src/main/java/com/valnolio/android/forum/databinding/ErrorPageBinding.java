/*
 * Gives typed access to the error_page layout, a FrameLayout root with five views below it. They
 * are a ScrollView box, an ImageView icon, TextViews for title and subtitle, and one more
 * TextView. Both inflate overloads pass the tree to bind, which resolves the five views in order
 * and builds the binding only when all are found.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class ErrorPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView errorPageBox;

  /**
   * Typed as TextView, so callers get TextView methods only. The layout must declare a TextView or
   * a subclass under this ID.
   */
  @NonNull
  public final TextView errorPageButton;

  @NonNull
  public final ImageView errorPageIcon;

  @NonNull
  public final TextView errorPageSubtitle;

  @NonNull
  public final TextView errorPageTitle;

  private ErrorPageBinding(@NonNull FrameLayout rootView, @NonNull ScrollView errorPageBox,
      @NonNull TextView errorPageButton, @NonNull ImageView errorPageIcon,
      @NonNull TextView errorPageSubtitle, @NonNull TextView errorPageTitle) {
    this.rootView = rootView;
    this.errorPageBox = errorPageBox;
    this.errorPageButton = errorPageButton;
    this.errorPageIcon = errorPageIcon;
    this.errorPageSubtitle = errorPageSubtitle;
    this.errorPageTitle = errorPageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself. addView attaches it only when asked and
    // throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each view is searched at any depth below the root. So the icon and texts may sit inside
    // error_page_box rather than directly under the FrameLayout.
    missingId: {
      id = R.id.error_page_box;
      // A view with this ID that is not a ScrollView fails with ClassCastException here instead of
      // breaking out. So the message below covers only views that are absent.
      ScrollView errorPageBox = ViewBindings.findChildViewById(rootView, id);
      if (errorPageBox == null) {
        break missingId;
      }

      id = R.id.error_page_button;
      TextView errorPageButton = ViewBindings.findChildViewById(rootView, id);
      if (errorPageButton == null) {
        break missingId;
      }

      id = R.id.error_page_icon;
      ImageView errorPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorPageIcon == null) {
        break missingId;
      }

      id = R.id.error_page_subtitle;
      TextView errorPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorPageSubtitle == null) {
        break missingId;
      }

      id = R.id.error_page_title;
      TextView errorPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorPageTitle == null) {
        break missingId;
      }

      return new ErrorPageBinding((FrameLayout) rootView, errorPageBox, errorPageButton,
          errorPageIcon, errorPageSubtitle, errorPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
