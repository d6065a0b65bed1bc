/*
 * Binds the light_current_list_item layout: a LinearLayout root holding four TextViews found by
 * the ids category, forum, home and subcategory. inflate creates the layout and forwards it to
 * bind, which resolves the four views in that order and builds the object only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class LightCurrentListItemBinding implements ViewBinding {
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

  private LightCurrentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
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
  public static LightCurrentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCurrentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The explicit addView keeps the returned view
    // as the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.light_current_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCurrentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if category and forum resolve but home does not, id is R.id.home at the break
    // and subcategory is never searched for.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new LightCurrentListItemBinding((LinearLayout) rootView, category, forum, home,
          subcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
