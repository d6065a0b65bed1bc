/*
 * Holds the FrameLayout root of the light_photo_item layout together with its one required child,
 * the cover ImageView. Inflation goes through bind, which finds cover beneath the root and returns
 * the binding. If cover is absent, bind throws NullPointerException carrying that id's resource
 * name.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  private LightPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. The separate addView attaches the root exactly
    // once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.light_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no descendant carries this id.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after cover is found, so a missing cover is reported before
      // a wrong root type could be.
      return new LightPhotoItemBinding((FrameLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
