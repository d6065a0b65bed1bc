/*
 * Binds the black_drawer_vip_menu_item layout: a LinearLayout root, exposed both as click and
 * through getRoot, holding an ImageView header_icon and the TextViews subtitle and title. inflate
 * builds the tree and can attach it to a parent, then bind casts the root and looks up the three
 * children in that order. A missing child makes bind throw NullPointerException naming the first
 * missing id.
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

public final class BlackDrawerVipMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so listeners set on click apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BlackDrawerVipMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull ImageView headerIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.headerIcon = headerIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDrawerVipMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDrawerVipMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.black_drawer_vip_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDrawerVipMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // click is the root itself, so it is taken by cast before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout click = (LinearLayout) rootView;

      // From here on, id tracks each lookup so that a break reports the missing view.
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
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

      // All three children were found; click and the first argument are the same object.
      return new BlackDrawerVipMenuItemBinding((LinearLayout) rootView, click, headerIcon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
