/*
 * Binds the views of the black_commodity_item layout into typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws naming the first one missing. The root LinearLayout also serves as
 * the click field, so getRoot and click return the same object, and every field is set once in the
 * private constructor.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackCommodityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout box;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private BlackCommodityItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout box,
      @NonNull LinearLayout click, @NonNull TextView count, @NonNull ImageView cover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.click = click;
    this.count = count;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in the explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.black_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id still names the failing view. For
    // example, if box is found but count is not, the message names the count id and cover and
    // title are never searched.
    missingId: {
      id = R.id.box;
      FrameLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // Not looked up by id: click is the root itself, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than with the missing-view error.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlackCommodityItemBinding((LinearLayout) rootView, box, click, count, cover,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
