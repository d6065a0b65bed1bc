/*
 * Binds the black_market_root layout, whose root is a DrawerLayout, to typed fields: two
 * FrameLayouts and a LinearLayout found by ID, plus the drawer itself. inflate produces the tree,
 * and bind checks the three IDs in order. On the first missing one, bind throws a
 * NullPointerException naming it instead of returning a partly filled holder.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * rootView and drawerLayout refer to the same DrawerLayout; getRoot returns it as the root and the
 * public field exposes it to callers under a second name.
 */
public final class BlackMarketRootBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftForummenu;

  @NonNull
  public final LinearLayout leftForummenuBox;

  private BlackMarketRootBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout leftForummenu, @NonNull LinearLayout leftForummenuBox) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.leftForummenu = leftForummenu;
    this.leftForummenuBox = leftForummenuBox;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMarketRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout parameters from parent;
   * parent is used for addView only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static BlackMarketRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketRootBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a child, so it is taken by cast with no lookup;
      // a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_forummenu;
      FrameLayout leftForummenu = ViewBindings.findChildViewById(rootView, id);
      if (leftForummenu == null) {
        break missingId;
      }

      id = R.id.left_forummenu_box;
      LinearLayout leftForummenuBox = ViewBindings.findChildViewById(rootView, id);
      if (leftForummenuBox == null) {
        break missingId;
      }

      return new BlackMarketRootBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          leftForummenu, leftForummenuBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
