/*
 * Binds the black_market_layout screen to typed fields: a floating action button, a ViewPager, a
 * TabLayout and an included toolbar. inflate creates the view tree and passes it to bind. bind
 * checks the four required children in turn and throws on the first one that is missing. The
 * constructor takes these four children beside the root.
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

public final class BlackMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Wraps the toolbar's own child views; built by BlackForumToolbarBinding.bind from the included
   * view.
   */
  @NonNull
  public final BlackForumToolbarBinding toolbar;

  private BlackMarketLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull ViewPager pager, @NonNull TabLayout tab,
      @NonNull BlackForumToolbarBinding toolbar) {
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
  public static BlackMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but the root stays unattached,
    // so bind gets the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.black_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Each failed lookup breaks out here with id holding that view's resource id, which skips
    // construction.
    missingId: {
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
      // The include is located as a generic View first. If it is missing, bind fails here, before
      // the nested binding is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackForumToolbarBinding binding_toolbar = BlackForumToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new BlackMarketLayoutBinding((CoordinatorLayout) rootView, actionButton, pager, tab,
          binding_toolbar);
    }
    // E.g. if the pager is absent, id still equals R.id.pager and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
