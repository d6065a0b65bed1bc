/*
 * Binds one special-group row: a LinearLayout root that doubles as the click target, with a cover
 * image and live and title labels. inflate builds the row and hands it to bind. bind checks the
 * three child views and throws, naming the first one missing.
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

public final class SpecialGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView; bind stores the root twice, once under this name.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView title;

  private SpecialGroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull ImageView cover, @NonNull TextView live, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.cover = cover;
    this.live = live;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout parameters from that parent without adding
    // it. Only a true flag adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.special_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialGroupItemBinding bind(@NonNull View rootView) {
    // No lookup is done for click because it is the root itself cast to LinearLayout, so it can
    // never be missing. A root of another type fails here with ClassCastException before any child
    // is checked.
    LinearLayout click = (LinearLayout) rootView;

    int id;

    // Lookups run cover, live, title. If live is absent, id is R.id.live at the break and title is
    // not searched.
    missingId: {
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

      // rootView is passed both as the root and as click, so getRoot() and click return the same
      // instance.
      return new SpecialGroupItemBinding((LinearLayout) rootView, click, cover, live, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
