/*
 * Binds the welcome layout to a typed field. inflate creates the root, attaches it to the parent
 * only when asked, and passes it to bind. bind finds the welcome_message TextView and pairs it
 * with the FrameLayout root, or throws naming the missing id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: the view binding of welcome.xml (FilterActivity inflates it), in the form view binding
 * generates.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView welcomeMessage;

  private WelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, even when a parent is given, lets the parent supply layout params
    // while attaching stays the caller's choice.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id = R.id.welcome_message;
    TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labelled block; a missing view fails straight away.
    if (welcomeMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new WelcomeBinding((FrameLayout) rootView, welcomeMessage);
  }
}
