/*
 * Binds the emoji dialog layout: a LinearLayout root, also exposed as dialogLayout, with a header,
 * a RecyclerView and a title. inflate hands the new root to bind. bind checks the three child ids
 * in order and throws on the first one missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackEmojisDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. It is assigned from the root in bind and never looked up by id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  /**
   * Only the view is bound here. Its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private BlackEmojisDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout header,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackEmojisDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEmojisDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.black_emojis_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEmojisDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException ahead of any
      // missing-view error.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as dialogLayout.
      return new BlackEmojisDialogFragmentBinding((LinearLayout) rootView, dialogLayout, header,
          recycler, title);
    }
    // id is the first missing one among header, recycler and title, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
