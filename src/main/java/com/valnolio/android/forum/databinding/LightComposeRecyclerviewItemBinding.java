/*
 * Holds typed references to the views of the light_compose_recyclerview_item resource: a
 * LinearLayout root holding a RecyclerView and a title. Both inflate methods end in bind, which
 * throws naming the first view that cannot be found.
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

public final class LightComposeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are not set by this code.
   */
  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView title;

  private LightComposeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView container, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightComposeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightComposeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the item view, not the parent.
    View root = inflater.inflate(R.layout.light_compose_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightComposeRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If container is missing, the break leaves id equal to its id and title is never looked up.
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LightComposeRecyclerviewItemBinding((LinearLayout) rootView, container, title);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
