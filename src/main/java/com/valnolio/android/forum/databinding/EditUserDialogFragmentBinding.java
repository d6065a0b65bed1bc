/*
 * Holds typed references to the views of the edit_user_dialog_fragment layout so callers can reach
 * them without repeated findViewById calls. Callers get an instance from inflate, which creates
 * the layout and hands its root to bind, or from bind on a view that is already inflated. bind
 * looks up each required child by ID and throws a NullPointerException naming the first absent ID.
 * The root FrameLayout itself also serves as dialogLayout.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class EditUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView search;

  private EditUserDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull FrameLayout dialogLayout, @NonNull EditText keyword, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull ImageView search) {
    this.rootView = rootView;
    this.delete = delete;
    this.dialogLayout = dialogLayout;
    this.keyword = keyword;
    this.progress = progress;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while the returned
    // view stays the layout root; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_user_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is its own dialogLayout. findChildViewById only searches descendants, so the root
      // cannot be found by ID and is cast directly; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout dialogLayout = (FrameLayout) rootView;

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new EditUserDialogFragmentBinding((FrameLayout) rootView, delete, dialogLayout,
          keyword, progress, recycler, search);
    }
    // id still holds the last ID tried, so the message names the first view missing in lookup
    // order, written by getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
