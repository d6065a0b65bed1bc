/*
 * Gives typed access to site_event_dialog_fragment: its cover image and a close text. inflate
 * creates the view tree and ends in bind, so both ways in share one check of the two children.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds site_event_dialog_fragment (gap, p2: written from SiteEventDialog, which reads just these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class SiteEventDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView close;

  private SiteEventDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView close) {
    this.rootView = rootView;
    this.cover = cover;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's XML layout_ attributes yield no
    // layout parameters until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root without attaching it;
    // attachToParent true then adds it, and needs that parent to exist.
    View root = inflater.inflate(R.layout.site_event_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteEventDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // cover is searched before close, so when both are absent the exception names cover and the
    // close search is skipped.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new SiteEventDialogFragmentBinding((LinearLayout) rootView, cover, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
