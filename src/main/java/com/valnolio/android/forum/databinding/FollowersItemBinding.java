/*
 * Gives typed access to the followers_item row, a clickable LinearLayout root with an icon, a
 * title and a button TextView. bind resolves the three children by ID and reuses the root as
 * click. inflate passes a freshly inflated tree to bind.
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

public final class FollowersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * This is the same object as the root returned by getRoot, so listeners set on either one act on
   * the whole row.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private FollowersItemBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout click, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.click = click;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.followers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root carries the click ID, but findChildViewById does not test the root itself, so the
      // root is cast instead of looked up.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FollowersItemBinding((LinearLayout) rootView, button, click, icon, title);
    }
    // Reports the ID of the first child found missing, in the order button, icon, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
