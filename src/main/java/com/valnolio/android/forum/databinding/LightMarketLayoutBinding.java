/*
 * Binds the light_market_layout screen: a CoordinatorLayout root with a floating action button, a
 * ViewPager, a TabLayout and an included toolbar. Both inflate overloads delegate to bind. bind
 * looks the views up in that order and wraps the toolbar include in a LightForumToolbarBinding. If
 * a view is missing, it throws a NullPointerException naming the first absent id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class LightMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Nested binding for the included toolbar, created in bind from the view with id toolbar.
   */
  @NonNull
  public final LightForumToolbarBinding toolbar;

  private LightMarketLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull LightForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the manual addView below does, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.light_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // If, for example, both pager and tab are absent, id still holds pager at the break, so only
      // pager appears in the message.
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the include's presence is checked here; its contents are left to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside this nested bind propagate as they are, not through the missingId path.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new LightMarketLayoutBinding((CoordinatorLayout) rootView, actionButton, pager, tab,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
