/*
 * Wraps draft_dialog_fragment, a FrameLayout root holding a LinearLayout called background and a
 * RecyclerView. Both inflate overloads funnel into bind, which finds the two children by id. It
 * constructs the holder only when both exist and otherwise throws, naming the id that failed.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds draft_dialog_fragment (k3c, written from ContentEditDraftDialog, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class DraftDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; background is a separate child found by id, not this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RecyclerView recycler;

  private DraftDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; attaching happens below so that bind still
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.draft_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing, the message names background
    // because its check fails first.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root type.
      return new DraftDialogFragmentBinding((FrameLayout) rootView, background, recycler);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
