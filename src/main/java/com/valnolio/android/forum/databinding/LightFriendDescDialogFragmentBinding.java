/*
 * Binds the friend description dialog layout: a LinearLayout root, which is also exposed as
 * dialogLayout, holding a header, a title and an EditText for the comment. Both inflate overloads
 * pass the new root to bind. bind checks the child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightFriendDescDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  /**
   * This is the same object as the root: bind casts rootView into this field instead of searching
   * for it, because a child lookup never matches the root itself.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  private LightFriendDescDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText comment, @NonNull LinearLayout dialogLayout, @NonNull LinearLayout header,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightFriendDescDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightFriendDescDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_friend_desc_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightFriendDescDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      // The comment field is searched first, so a layout missing both comment and title reports
      // comment.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before header and
      // title are searched.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dialogLayout.
      return new LightFriendDescDialogFragmentBinding((LinearLayout) rootView, comment,
          dialogLayout, header, title);
    }
    // Only a break reaches this line, so id holds the missing view's id, and getResourceName
    // expands it to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
