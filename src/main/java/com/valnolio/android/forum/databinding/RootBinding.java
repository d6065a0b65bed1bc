/*
 * Gives typed access to the root layout, whose top view is itself a DrawerLayout, and to the
 * forummenu frame below it. inflate creates the view tree and always finishes in bind, which
 * checks the single required child before building the binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: binds root, the drawer layout the base activities show (content_frame for the
 * screen, the forummenu drawer for the section menu).
 */
public final class RootBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same DrawerLayout instance as rootView, because bind passes the root for both
   * constructor arguments; there is no separate drawer view below it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout forummenu;

  private RootBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout forummenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.forummenu = forummenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false builds layout parameters that fit the parent without attaching the
    // root; the addView below attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootBinding bind(@NonNull View rootView) {
    int id = R.id.forummenu;
    FrameLayout forummenu = ViewBindings.findChildViewById(rootView, id);
    if (forummenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If the root is not a DrawerLayout this cast throws ClassCastException; forummenu is checked
    // first, so a missing frame is reported before a wrong root type.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    return new RootBinding((DrawerLayout) rootView, drawerLayout, forummenu);
  }
}
