/*
 * Binds black_favorites_layout, whose CoordinatorLayout root holds a ViewPager and an included
 * toolbar. bind finds the pager, then the toolbar's root view, and wraps that view in a nested
 * BlackForumToolbarBinding, so the toolbar's children are reached through the toolbar field.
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

public final class BlackFavoritesLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * A nested binding rather than a plain view, built from the included toolbar's root inside bind.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  private BlackFavoritesLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager pager,
      @NonNull BlackForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the CoordinatorLayout root is returned for bind;
    // parent, if given, supplies LayoutParams.
    View root = inflater.inflate(R.layout.black_favorites_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackFavoritesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is handled by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the presence of the toolbar root is checked in this block. Whatever checks its
      // contents need are left to BlackForumToolbarBinding.bind, and any exception that call
      // throws passes straight through, never reaching the message below.
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new BlackFavoritesLayoutBinding((CoordinatorLayout) rootView, pager, binding_toolbar);
    }
    // Reached only when pager or the toolbar root is missing, with id holding whichever of the two
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
