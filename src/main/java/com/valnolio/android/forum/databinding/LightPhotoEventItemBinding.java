/*
 * Gives typed access to the light_photo_event_item layout: a LinearLayout root plus a cover image
 * and a title. Both inflate overloads end in bind. bind casts the root, finds each required child
 * by id, and either builds the binding or throws NullPointerException naming the first id it could
 * not find.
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

public final class LightPhotoEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself rather than a child, because bind assigns it straight from the cast root
   * view.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private LightPhotoEventItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightPhotoEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightPhotoEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root, and attaching is
    // done only when asked. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.light_photo_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightPhotoEventItemBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root of another type throws ClassCastException
    // instead of the missing-id error.
    LinearLayout click = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was absent.
    missingId: {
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

      return new LightPhotoEventItemBinding((LinearLayout) rootView, click, cover, title);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
