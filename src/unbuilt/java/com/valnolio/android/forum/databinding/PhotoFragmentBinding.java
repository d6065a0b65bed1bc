/*
 * Binds the photo_fragment layout to a typed holder: inflate builds the view tree and passes it to
 * bind, which finds the photo_view child and throws if it is absent, so a returned binding always
 * holds its root and photo view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.valnolio.android.forum.R;

/**
 * Gap class (view binding the first commit lacks; UserWhisperPhotoFragment names it): view binding for
 * photo_fragment, which holds just the view the fragment uses: the photo view it loads the whisper photo into.
 */
public final class PhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final PhotoView photoView;

  private PhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned root is the layout itself
    // and not the parent; attachToParent true with a null parent throws here.
    View root = inflater.inflate(R.layout.photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.photo_view;
    PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
    if (photoView == null) {
      // The resource name, not the bare integer id, goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast requires the layout's root to be a FrameLayout.
    return new PhotoFragmentBinding((FrameLayout) rootView, photoView);
  }
}
