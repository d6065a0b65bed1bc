/*
 * Binds the user_whisper_detail_activity screen: a CoordinatorLayout holding a comment EditText,
 * an emoji image, a submit text, a pager, a container and an included toolbar. inflate inflates
 * the layout detached, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child in a fixed order and builds the holder only once all of them are found. The
 * toolbar include is wrapped in its own ToolbarBinding, whose bind checks the toolbar's children.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public final class UserWhisperDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  private UserWhisperDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText comment, @NonNull LinearLayout container, @NonNull ImageView emoji,
      @NonNull ViewPager pager, @NonNull TextView submit, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.emoji = emoji;
    this.pager = pager;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent, if any, only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.user_whisper_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are found in alphabetical order of id name, so when the comment box and the pager
    // are both absent the comment id is the one reported.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because only the include's root is needed here; its
      // typed children come from ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind may throw for a view missing inside the toolbar. Because the toolbar
      // is the last lookup, every other required view has already been confirmed by then.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to CoordinatorLayout only after all lookups pass, so a root of another
      // type throws ClassCastException even when every child exists.
      return new UserWhisperDetailActivityBinding((CoordinatorLayout) rootView, comment, container,
          emoji, pager, submit, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view (for a missing pager, a name ending in id/pager) rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
