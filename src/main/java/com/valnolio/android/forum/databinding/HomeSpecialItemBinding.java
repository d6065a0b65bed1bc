/*
 * Wraps the home_special_item layout with typed references to its root and three child views. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id and
 * creates an instance only when all are found. The root also serves as click, so click and
 * getRoot() refer to the same FrameLayout.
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

public final class HomeSpecialItemBinding implements ViewBinding {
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

  private HomeSpecialItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout click,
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
  public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root rather than parent, while parent
    // still supplies layout params. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the first missing view, e.g.
    // R.id.live if only live is absent from the layout.
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout, before any child is checked.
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

      return new HomeSpecialItemBinding((FrameLayout) rootView, click, cover, live, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
