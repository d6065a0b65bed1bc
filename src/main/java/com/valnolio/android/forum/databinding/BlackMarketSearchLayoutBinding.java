/*
 * Binds black_market_search_layout to typed fields: a floating action button, a category
 * RecyclerView, a ViewPager, a TabLayout and an included search toolbar. inflate builds the tree
 * and passes the root to bind. bind finds each required child in the order the fields are declared
 * and throws, naming the first one that is absent. The toolbar is wrapped in
 * BlackToolbarSearchBinding, so the include must match that layout's views rather than the forum
 * toolbar's.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class BlackMarketSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Search variant of the toolbar binding, giving callers the toolbar's inner views.
   */
  @NonNull
  public final BlackToolbarSearchBinding toolbar;

  private BlackMarketSearchLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView categories,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull BlackToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.categories = categories;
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
  public static BlackMarketSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. Attaching, when asked,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.black_market_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Any null lookup breaks out of this block and skips the constructor; id keeps the view that
    // failed.
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Checked after the action button, so a layout lacking both reports the action button.
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and throws its own error if one is
      // missing.
      BlackToolbarSearchBinding binding_toolbar = BlackToolbarSearchBinding.bind(toolbar);

      // Requires the root to be a CoordinatorLayout; any other type fails the cast.
      return new BlackMarketSearchLayoutBinding((CoordinatorLayout) rootView, actionButton,
          categories, pager, tab, binding_toolbar);
    }
    // The message joins the fixed prefix with the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
