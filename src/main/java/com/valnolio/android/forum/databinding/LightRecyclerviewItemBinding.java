/*
 * Binds the light_recyclerview_item layout: a LinearLayout root with a title, a subtitle and a
 * nested RecyclerView held as container. bind checks container, subtitle and title in that order
 * and reports the first missing one by resource name. With all three present, it returns a binding
 * whose fields are never null. The binding only locates the RecyclerView and does not configure
 * it.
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

public final class LightRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside this item. Any adapter or layout manager must be set by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LightRecyclerviewItemBinding(@NonNull LinearLayout rootView,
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
  public static LightRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. The later addView attaches the root
    // once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.light_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Searches below the root only. A null result sends control to the throw with id still equal
      // to R.id.container.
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

      // Runs only after all three lookups succeed. The root is cast to LinearLayout here, so a
      // different root type fails with ClassCastException at this point.
      return new LightRecyclerviewItemBinding((LinearLayout) rootView, container, subtitle, title);
    }
    // getResourceName gives the readable name of whichever id failed, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
