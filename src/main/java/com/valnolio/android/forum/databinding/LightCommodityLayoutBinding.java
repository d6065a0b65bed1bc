/*
 * Holds typed references to the views of the light_commodity_layout resource: a CoordinatorLayout
 * root, two floating action buttons with their text labels, a ViewPager, a TabLayout and an
 * included toolbar. Both inflate methods end in bind, which looks up each child by id and throws
 * if any is absent. An instance only stores the references handed to its constructor.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

public final class LightCommodityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final FloatingActionButton actionButton2;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final TextView actionButtonText2;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  /**
   * The included toolbar is held as its own binding, built from the found child view, rather than
   * as a plain view.
   */
  @NonNull
  public final LightForumToolbarBinding toolbar;

  private LightCommodityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull FloatingActionButton actionButton2,
      @NonNull TextView actionButtonText, @NonNull TextView actionButtonText2,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull LightForumToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButton2 = actionButton2;
    this.actionButtonText = actionButtonText;
    this.actionButtonText2 = actionButtonText2;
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
  public static LightCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is left detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand, so bind receives
    // the layout's own root and not the parent; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.light_commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCommodityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view: if
    // action_button is found but action_button2 is not, the message names action_button2 and no
    // later lookup runs.
    missingId: {
      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button2;
      FloatingActionButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.action_button_text;
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.action_button_text2;
      TextView actionButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText2 == null) {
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
      // This nested bind checks the toolbar's own children and may throw before this binding is
      // built.
      LightForumToolbarBinding binding_toolbar = LightForumToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed in is not a CoordinatorLayout.
      return new LightCommodityLayoutBinding((CoordinatorLayout) rootView, actionButton,
          actionButton2, actionButtonText, actionButtonText2, pager, tab, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
