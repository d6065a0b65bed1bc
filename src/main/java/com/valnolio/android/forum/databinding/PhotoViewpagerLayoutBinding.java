/*
 * Binds the views of the photo_viewpager_layout resource to typed fields: a FrameLayout root
 * holding a PhotoViewPager and a nested toolbar binding. Both inflate overloads end in bind, which
 * looks up each required child by id. It returns a fully populated instance or throws, so no
 * caller ever sees a half-filled binding.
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

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.tools.PhotoViewPager;

public final class PhotoViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoViewPager pager;

  @NonNull
  public final PhotoToolbarBinding toolbar;

  private PhotoViewpagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoViewPager pager, @NonNull PhotoToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params.
    // Attaching is done explicitly below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.photo_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the first view not found.
    // For example, if the pager is found but the toolbar is absent, id is left at R.id.toolbar.
    missingId: {
      id = R.id.pager;
      PhotoViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by PhotoToolbarBinding.bind, not by this method.
      PhotoToolbarBinding binding_toolbar = PhotoToolbarBinding.bind(toolbar);

      return new PhotoViewpagerLayoutBinding((FrameLayout) rootView, pager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
