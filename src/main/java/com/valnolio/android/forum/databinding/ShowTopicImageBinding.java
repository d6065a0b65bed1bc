/*
 * Binds the show_topic_image layout: a FrameLayout root holding two ImageViewTouch views, two
 * PhotoView views and a loading ProgressBar. Inflation always goes through bind, which resolves
 * the five children in a fixed order and stops at the first one missing. The binding keeps only
 * these final references and has no other state.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.valnolio.android.forum.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ShowTopicImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final ImageViewTouch imageViewOriginal;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PhotoView photoViewOriginal;

  private ShowTopicImageBinding(@NonNull FrameLayout rootView, @NonNull ImageViewTouch imageView,
      @NonNull ImageViewTouch imageViewOriginal, @NonNull ProgressBar onloadingProgress,
      @NonNull PhotoView photoView, @NonNull PhotoView photoViewOriginal) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewOriginal = imageViewOriginal;
    this.onloadingProgress = onloadingProgress;
    this.photoView = photoView;
    this.photoViewOriginal = photoViewOriginal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.show_topic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTopicImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit. Any null lookup breaks out with id still set to that
    // lookup, so the exception names exactly the first absent view. For example, if image_view and
    // image_view_original resolve but onloading_progress does not, id is R.id.onloading_progress
    // when control reaches the throw, and photo_view is never searched.
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_original;
      ImageViewTouch imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.onloading_progress;
      ProgressBar onloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onloadingProgress == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photo_view_original;
      PhotoView photoViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (photoViewOriginal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new ShowTopicImageBinding((FrameLayout) rootView, imageView, imageViewOriginal,
          onloadingProgress, photoView, photoViewOriginal);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable. The error is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
