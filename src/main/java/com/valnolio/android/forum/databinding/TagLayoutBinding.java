/*
 * Binds the tag screen, a CoordinatorLayout holding a ViewPager and a toolbar section. bind finds
 * the pager, then finds the toolbar view and wraps it with UtilToolbarBinding.bind. Callers
 * therefore reach the toolbar's contents through the nested binding rather than through a raw
 * view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public final class TagLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds a nested binding, not a View, so the toolbar's views are reached through that object's
   * own fields.
   */
  @NonNull
  public final UtilToolbarBinding toolbar;

  private TagLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager pager,
      @NonNull UtilToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attachment is decided by the flag below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the toolbar's root is needed at this point. Its
      // typed members come from UtilToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      UtilToolbarBinding binding_toolbar = UtilToolbarBinding.bind(toolbar);

      // rootView must be a CoordinatorLayout or this cast throws ClassCastException.
      return new TagLayoutBinding((CoordinatorLayout) rootView, pager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
