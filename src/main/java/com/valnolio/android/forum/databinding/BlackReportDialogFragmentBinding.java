/*
 * Binds a black_report_dialog_fragment tree with a LinearLayout root, an EditText under
 * R.id.comment, a LinearLayout under R.id.header and a TextView under R.id.title. inflate builds
 * the tree and passes its root to bind. bind finds three children by id and reuses the root itself
 * as dialogLayout, then constructs the holder. A missing child ends bind with an exception naming
 * it.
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

public final class BlackReportDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  /**
   * The same object as rootView: bind casts the root instead of looking up an id, so getRoot and
   * dialogLayout return one view.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  private BlackReportDialogFragmentBinding(@NonNull LinearLayout rootView,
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
  public static BlackReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.black_report_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackReportDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is comment, header, title. The first null leaves the block, and the
    // exception names that id.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.comment. That value is never used for this
      // step, because the step cannot hit a missing view and can only throw ClassCastException on
      // a non-LinearLayout root.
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

      // rootView and dialogLayout are passed the same view, so both fields refer to the root.
      return new BlackReportDialogFragmentBinding((LinearLayout) rootView, comment, dialogLayout,
          header, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
