/*
 * Binds the home_top_special_item layout the same way HomeSpecialItemBinding binds its layout: a
 * FrameLayout root used as the click target, plus cover, live and title children. inflate builds
 * the tree and defers to bind, which resolves the children in a fixed order and fails on the first
 * one it cannot find.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class HomeTopSpecialItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView title;

  private HomeTopSpecialItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout click,
      @NonNull ImageView cover, @NonNull TextView live, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.cover = cover;
    this.live = live;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw below with
    // id still set to the id whose lookup failed.
    missingId: {
      FrameLayout click = (FrameLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeTopSpecialItemBinding((FrameLayout) rootView, click, cover, live, title);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/title" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
