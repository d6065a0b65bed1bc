/*
 * Binds one row of an exclusion list, with a LinearLayout root holding a delete ImageView, a
 * subtitle and a title. inflate passes the new root to bind. bind requires all three ids, checked
 * in the order delete, subtitle, title, and throws naming the first one absent.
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

public final class BlackExcludeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound. Any click handling for it is set by the caller.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BlackExcludeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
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
  public static BlackExcludeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackExcludeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the row root itself.
    View root = inflater.inflate(R.layout.black_exclude_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackExcludeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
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

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new BlackExcludeListItemBinding((LinearLayout) rootView, delete, subtitle, title);
    }
    // For example, when delete is found but subtitle is not, id is R.id.subtitle and title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
