/*
 * Gives typed access to the views of the edit_title_dialog_fragment layout: a LinearLayout root
 * and an EditText. Both inflate overloads build the tree and pass it to bind, which looks up the
 * child and returns one immutable binding. bind also works on a tree inflated elsewhere.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class EditTitleDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final EditText title;

  private EditTitleDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull EditText title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTitleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTitleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and attaching is then done
    // by hand. So attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.edit_title_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dialogLayout is the root itself rather than a lookup. Its cast runs before any search, so a
   * root that is not a LinearLayout throws ClassCastException before the title is looked for.
   */
  @NonNull
  public static EditTitleDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    LinearLayout dialogLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditTitleDialogFragmentBinding((LinearLayout) rootView, dialogLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
