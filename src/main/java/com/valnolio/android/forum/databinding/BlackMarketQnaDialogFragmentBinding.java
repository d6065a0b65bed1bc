/*
 * Gives typed access to the views of the black_market_qna_dialog_fragment layout: an EditText, a
 * TextView title, a header LinearLayout and the root LinearLayout itself. inflate builds the tree
 * and passes its root to bind, which looks up three children by ID and throws naming the first
 * that is absent. Otherwise bind returns a holder whose public fields the caller reads directly.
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

public final class BlackMarketQnaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  private BlackMarketQnaDialogFragmentBinding(@NonNull LinearLayout rootView,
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
  public static BlackMarketQnaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static BlackMarketQnaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_qna_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketQnaDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // dialogLayout is the root view itself, so it needs no lookup, cannot be missing, and is the
      // same object that getRoot returns.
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

      return new BlackMarketQnaDialogFragmentBinding((LinearLayout) rootView, comment, dialogLayout,
          header, title);
    }
    // id names the last lookup tried, so a missing header reports header and title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
