/*
 * Binds the light_drawer_vip_menu_item layout, whose LinearLayout root holds an ImageView named
 * headerIcon and TextViews named subtitle and title. bind reuses the root as click and then looks
 * up header_icon, subtitle and title in that order. It throws NullPointerException with the
 * resource name of the first one missing. The inflate overloads only create the tree and hand it
 * to bind.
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

public final class LightDrawerVipMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child, so click and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LightDrawerVipMenuItemBinding(@NonNull LinearLayout rootView,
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
  public static LightDrawerVipMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDrawerVipMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, since a true flag leads to addView
    // on the parent.
    View root = inflater.inflate(R.layout.light_drawer_vip_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDrawerVipMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when child views are also missing.
      LinearLayout click = (LinearLayout) rootView;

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

      return new LightDrawerVipMenuItemBinding((LinearLayout) rootView, click, headerIcon,
          subtitle, title);
    }
    // id is never set for click, so it is always one of the three child ids when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
