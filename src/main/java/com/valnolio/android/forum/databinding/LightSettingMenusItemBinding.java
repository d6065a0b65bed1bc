/*
 * Wraps the views of the light_setting_menus_item layout so callers reach its text views and
 * clickable row through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id and throws as soon as one
 * is absent, or returns a holder whose fields are all set. bind can also be called directly on a
 * tree inflated elsewhere.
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

public final class LightSettingMenusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LightSettingMenusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout button, @NonNull TextView description, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.button = button;
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightSettingMenusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightSettingMenusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done by hand below, so
    // both flag values take the same path; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.light_setting_menus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightSettingMenusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root view itself is the button, so no lookup or id update happens here, and button and
      // getRoot return the same object.
      LinearLayout button = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      return new LightSettingMenusItemBinding((LinearLayout) rootView, action, button, description,
          subtitle, title);
    }
    // Only the first absent view in lookup order is reported; for example, with both description
    // and title missing, the message names description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
