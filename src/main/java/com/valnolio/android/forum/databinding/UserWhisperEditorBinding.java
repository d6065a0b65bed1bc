/*
 * Binds the user_whisper_editor layout: a WebView container, a pin check box, a status spinner, a
 * recycler and two included sections, the menu strip and the editor toolbar. Each include is
 * wrapped in its own binding class. inflate inflates detached, adds the root to a parent when
 * asked, and ends in bind. bind checks the required children in alphabetical order of id name and
 * throws on the first one absent. Each include is bound the moment it is found, so its own checks
 * interleave with the checks here.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class UserWhisperEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView container;

  @NonNull
  public final UserWhisperEditorMenusBinding menus;

  @NonNull
  public final CheckBox pin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner status;

  @NonNull
  public final UserWhisperEditorToolbarBinding toolbar;

  private UserWhisperEditorBinding(@NonNull LinearLayout rootView, @NonNull WebView container,
      @NonNull UserWhisperEditorMenusBinding menus, @NonNull CheckBox pin,
      @NonNull RecyclerView recycler, @NonNull Spinner status,
      @NonNull UserWhisperEditorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.menus = menus;
    this.pin = pin;
    this.recycler = recycler;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachment happens only through addView, and
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.user_whisper_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menus;
      // menus is found as a plain View and passed to UserWhisperEditorMenusBinding.bind, which
      // checks its menu icons.
      View menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }
      // The menu strip is bound before pin, recycler, status and toolbar are looked up. A layout
      // missing both a menu icon and the pin therefore fails inside
      // UserWhisperEditorMenusBinding.bind, naming the icon's id rather than pin.
      UserWhisperEditorMenusBinding binding_menus = UserWhisperEditorMenusBinding.bind(menus);

      id = R.id.pin;
      CheckBox pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status;
      Spinner status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The editor toolbar include is bound last; a missing title or button in it throws from
      // UserWhisperEditorToolbarBinding.bind after all of this layout's own children have passed.
      UserWhisperEditorToolbarBinding binding_toolbar = UserWhisperEditorToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws. menus and toolbar are stored as
      // binding objects, and their include roots are reached through their getRoot.
      return new UserWhisperEditorBinding((LinearLayout) rootView, container, binding_menus, pin,
          recycler, status, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
