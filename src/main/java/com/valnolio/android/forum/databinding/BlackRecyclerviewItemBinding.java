/*
 * Holds a black_recyclerview_item tree: a LinearLayout root with title and subtitle TextViews and
 * a RecyclerView under R.id.container. inflate builds the tree and calls bind, which finds the
 * three children in order and throws if any is absent. The RecyclerView is exposed as found, and
 * nothing here sets its adapter or layout manager.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list nested inside this item; callers must give it an adapter and a layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BlackRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView container, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.black_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is container, subtitle, title. The first null exits the block, so the
    // message names the earliest missing view in that order.
    missingId: {
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The cast to LinearLayout runs after all three lookups, so a root of another type throws
      // ClassCastException at this point.
      return new BlackRecyclerviewItemBinding((LinearLayout) rootView, container, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
