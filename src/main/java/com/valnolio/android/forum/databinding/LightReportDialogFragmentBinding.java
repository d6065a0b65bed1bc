/*
 * Binds the light_report_dialog_fragment layout: a LinearLayout root with a comment EditText, a
 * header LinearLayout and a title. The root is exposed twice, through getRoot and through
 * dialogLayout. bind finds comment, then takes the cast root as dialogLayout, then finds header
 * and title. The first missing id stops it with a NullPointerException naming that id.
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

public final class LightReportDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  /**
   * The same object as the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  private LightReportDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText comment, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout header, @NonNull TextView title) {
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
  public static LightReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent during inflation. The root is attached by addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.light_report_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightReportDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, and placed after the comment check. A missing
      // comment is therefore reported first, while a non-LinearLayout root throws
      // ClassCastException before header is searched.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      // Searches the root's descendants only. A null result jumps to the throw with id set to
      // R.id.header.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both rootView and dialogLayout receive the same LinearLayout.
      return new LightReportDialogFragmentBinding((LinearLayout) rootView, comment, dialogLayout,
          header, title);
    }
    // Reached only through break missingId; the message carries getResourceName of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
