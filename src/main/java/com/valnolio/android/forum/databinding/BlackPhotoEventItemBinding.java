/*
 * Wraps an inflated black_photo_event_item tree and holds typed references to its views, so
 * callers never repeat the lookups. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves each required child once and constructs the holder, whose fields do not
 * change after that. bind can also be called directly on a root inflated some other way.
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

public final class BlackPhotoEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind casts the root view to LinearLayout instead of
   * looking up an id, so getRoot and click return one view.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private BlackPhotoEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull ImageView cover, @NonNull TextView title) {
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
  public static BlackPhotoEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackPhotoEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because the inflater is told not to attach;
    // attaching happens below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.black_photo_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackPhotoEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null leaves the block. For example,
    // if cover is missing, title is never searched for and the message after the block names
    // cover.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout click = (LinearLayout) rootView;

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

      return new BlackPhotoEventItemBinding((LinearLayout) rootView, click, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
