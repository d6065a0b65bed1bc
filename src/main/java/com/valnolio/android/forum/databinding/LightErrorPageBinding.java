/*
 * Binds the light_error_page layout, a FrameLayout root holding a ScrollView, an icon, a title, a
 * subtitle and a TextView used as a button. The inflate methods create the tree and call bind.
 * bind resolves the five children in a fixed order and throws for the first that is absent, so a
 * returned instance has every field set.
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

public final class LightErrorPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView errorPageBox;

  /**
   * Declared as a TextView, so the layout may use any TextView subclass for this id, but a
   * non-TextView fails the assignment in bind.
   */
  @NonNull
  public final TextView errorPageButton;

  @NonNull
  public final ImageView errorPageIcon;

  @NonNull
  public final TextView errorPageSubtitle;

  @NonNull
  public final TextView errorPageTitle;

  private LightErrorPageBinding(@NonNull FrameLayout rootView, @NonNull ScrollView errorPageBox,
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
  public static LightErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual add below does when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.light_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightErrorPageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups search the root's descendants, so error_page_box can sit anywhere below the
      // FrameLayout, not only as a direct child.
      id = R.id.error_page_box;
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

      return new LightErrorPageBinding((FrameLayout) rootView, errorPageBox, errorPageButton,
          errorPageIcon, errorPageSubtitle, errorPageTitle);
    }
    // For example, if only error_page_subtitle is missing, the three earlier lookups succeed and
    // the message names error_page_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
