/*
 * Binds one row of the light_exclude_list_item layout: a LinearLayout root with a title, a
 * subtitle and a delete ImageView. Both inflate methods end in bind, which looks up delete,
 * subtitle and title in that order and throws for the first one missing.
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

public final class LightExcludeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete control is an ImageView; this class attaches no listener to it.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LightExcludeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightExcludeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightExcludeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the addView below handling attachToParent. Passing a parent with
    // false therefore gives the row its layout params without adding it.
    View root = inflater.inflate(R.layout.light_exclude_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightExcludeListItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast then requires a LinearLayout root.
      return new LightExcludeListItemBinding((LinearLayout) rootView, delete, subtitle, title);
    }
    // If both subtitle and title are missing, subtitle is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
