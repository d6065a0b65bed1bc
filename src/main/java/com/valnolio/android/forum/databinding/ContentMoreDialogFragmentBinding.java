/*
 * Wraps an inflated content_more_dialog_fragment tree, exposing its LinearLayout root and four
 * TextViews. Both inflate overloads end in bind, and callers may also pass an existing root to
 * bind directly. bind looks up each child by id and builds the holder only after all four are
 * found. The private constructor sets every field once, and nothing changes them afterwards.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds content_more_dialog_fragment (k3c, written from ContentMoreDialog, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class ContentMoreDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView scrollToPb;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView bonus;

  private ContentMoreDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView share, @NonNull TextView scrollToPb, @NonNull TextView owner, @NonNull TextView bonus) {
    this.rootView = rootView;
    this.share = share;
    this.scrollToPb = scrollToPb;
    this.owner = owner;
    this.bonus = bonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; with true, inflate
    // would return the parent rather than the new root, and bind needs the new root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_more_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMoreDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found. For example, if share exists but scroll_to_pb does not, the block exits at the second
    // check and the message names scroll_to_pb.
    missingId: {
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.scroll_to_pb;
      TextView scrollToPb = ViewBindings.findChildViewById(rootView, id);
      if (scrollToPb == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ContentMoreDialogFragmentBinding((LinearLayout) rootView, share, scrollToPb, owner, bonus);
    }
    // Converts the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
