/*
 * Binds the light_market_root layout, whose root is a DrawerLayout holding a content FrameLayout
 * and a left menu FrameLayout with a LinearLayout box. inflate always ends in bind. bind looks up
 * content_frame, left_forummenu and left_forummenu_box in that order and throws on the first one
 * it cannot find. The drawer itself is taken from the root rather than searched for, so getRoot
 * and drawerLayout give the same object.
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

public final class LightMarketRootBinding implements ViewBinding {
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

  private LightMarketRootBinding(@NonNull DrawerLayout rootView,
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
  public static LightMarketRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here leaves the DrawerLayout root without LayoutParams from a container;
    // passing a parent supplies them, while false keeps the returned view the drawer itself.
    View root = inflater.inflate(R.layout.light_market_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root doubles as drawerLayout; this cast throws ClassCastException if bind is handed
      // any view that is not a DrawerLayout.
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

      // The same rootView is stored both as the private root and as drawerLayout.
      return new LightMarketRootBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          leftForummenu, leftForummenuBox);
    }
    // Only reached through a break, and id then holds the last lookup that returned null; for
    // example, a missing box gives the name com.valnolio.android.forum:id/left_forummenu_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
