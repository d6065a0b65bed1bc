/*
 * Binds the black_current_list_item layout: a LinearLayout root and four TextViews named category,
 * forum, home and subcategory. inflate creates the tree and hands it to bind. bind resolves the
 * four children in that order and fails fast with a NullPointerException that names the first
 * absent ID.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackCurrentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView forum;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView subcategory;

  /**
   * Only bind calls this, after all four TextViews were found.
   */
  private BlackCurrentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView forum, @NonNull TextView home, @NonNull TextView subcategory) {
    this.rootView = rootView;
    this.category = category;
    this.forum = forum;
    this.home = home;
    this.subcategory = subcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackCurrentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCurrentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.black_current_list_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCurrentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If category, forum and home resolve but subcategory does not, id still holds
      // R.id.subcategory when the block is left, so that name appears in the exception.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.forum;
      TextView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BlackCurrentListItemBinding((LinearLayout) rootView, category, forum, home,
          subcategory);
    }
    // Converts the failing int ID back to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
