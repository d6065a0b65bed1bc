/*
 * Binds the error page layout, a FrameLayout root holding a scrolling box, a button, an icon, a
 * subtitle and a title, to typed final fields. inflate produces the root and passes it to bind.
 * bind looks up the five ids in order and stops at the first missing one, reporting its resource
 * name. Instances exist only through bind, so every field is non-null.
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

public final class BlackErrorPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a ScrollView; its children are reached through the other fields, not through this
   * one.
   */
  @NonNull
  public final ScrollView errorPageBox;

  /**
   * Typed as TextView even though it is named as a button. Click handling is set on it like on any
   * view.
   */
  @NonNull
  public final TextView errorPageButton;

  @NonNull
  public final ImageView errorPageIcon;

  @NonNull
  public final TextView errorPageSubtitle;

  @NonNull
  public final TextView errorPageTitle;

  private BlackErrorPageBinding(@NonNull FrameLayout rootView, @NonNull ScrollView errorPageBox,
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
  public static BlackErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.black_error_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackErrorPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The first id checked. When several views are missing, the error names the earliest in the
      // order box, button, icon, subtitle, title.
      id = R.id.error_page_box;
      ScrollView errorPageBox = ViewBindings.findChildViewById(rootView, id);
      if (errorPageBox == null) {
        break missingId;
      }

      id = R.id.error_page_button;
      // The assignment casts to TextView, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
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

      // The root is cast only after all five lookups succeed. A non-FrameLayout root therefore
      // throws ClassCastException only when every child exists.
      return new BlackErrorPageBinding((FrameLayout) rootView, errorPageBox, errorPageButton,
          errorPageIcon, errorPageSubtitle, errorPageTitle);
    }
    // id holds the failed lookup. For example, it is R.id.error_page_icon when box and button were
    // found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
