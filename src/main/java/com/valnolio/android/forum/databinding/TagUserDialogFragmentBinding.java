/*
 * Binds tag_user_dialog_fragment, a LinearLayout tree with a background layout, a keyword input,
 * search and delete images, a progress bar and a RecyclerView. Both inflate forms funnel into
 * bind. The one-argument form passes no parent, while the three-argument form lets the caller
 * supply one and choose whether to attach. bind searches the six views in a fixed order and, at
 * the first id it cannot find, throws a NullPointerException carrying that id's full resource
 * name.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds tag_user_dialog_fragment (k3c, written from TagUserDialog and ContentEditTagUserDialog, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class TagUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView recycler;

  private TagUserDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull EditText keyword, @NonNull ImageView search, @NonNull ProgressBar progress, @NonNull ImageView delete, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.keyword = keyword;
    this.search = search;
    this.progress = progress;
    this.delete = delete;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from its XML layout_ attributes;
    // whoever later adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to inflate only for layout parameters; attaching is done by the addView
    // below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.tag_user_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagUserDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Search order is background, keyword, search, progress, delete, recycler. If keyword is
    // missing, the block breaks there and search, progress, delete and recycler are never looked
    // up; the message names keyword.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so assigning its result to a RecyclerView inserts a cast; a
      // view of another class under the recycler id throws ClassCastException here instead of
      // returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only the root cast remains; it throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new TagUserDialogFragmentBinding((LinearLayout) rootView, background, keyword, search, progress, delete, recycler);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
