/*
 * Binds the four required children of R.layout.user_activity_search_dialog_fragment to final
 * fields on a LinearLayout root: an EditText keyword, a RecyclerView recycler, an ImageView search
 * and a TextView title. inflate inflates the layout and passes the root to bind. bind looks the
 * children up in that order and either builds the instance or throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class UserActivitySearchDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyword;

  /**
   * Holds only the view reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  private UserActivitySearchDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keyword, @NonNull RecyclerView recycler, @NonNull ImageView search,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.recycler = recycler;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.user_activity_search_dialog_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySearchDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // were found.
      return new UserActivitySearchDialogFragmentBinding((LinearLayout) rootView, keyword, recycler,
          search, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message readable, instead of showing a bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
