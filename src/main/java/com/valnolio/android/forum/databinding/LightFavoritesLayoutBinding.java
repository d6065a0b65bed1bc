/*
 * Binds the light_favorites_layout layout, whose root is a CoordinatorLayout holding a ViewPager
 * and a toolbar view. bind finds the pager first, then the toolbar as a plain View. It wraps the
 * toolbar in a LightForumToolbarBinding, so the toolbar's children are reached through that nested
 * binding rather than through fields here.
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

public final class LightFavoritesLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final LightForumToolbarBinding toolbar;

  private LightFavoritesLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager pager,
      @NonNull LightForumToolbarBinding toolbar) {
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
  public static LightFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_favorites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightFavoritesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its presence is checked here. Its type and children are left to
      // LightForumToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so this bind call never receives null.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      // The root must be a CoordinatorLayout here, unlike the LinearLayout roots of the other
      // bindings. Any other root type makes this cast throw ClassCastException.
      return new LightFavoritesLayoutBinding((CoordinatorLayout) rootView, pager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
