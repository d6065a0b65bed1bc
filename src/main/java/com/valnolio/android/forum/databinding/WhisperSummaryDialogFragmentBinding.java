/*
 * Holds typed references to the views of the whisper_summary_dialog_fragment layout: cancel and
 * confirm text views, a header, an editable summary field and a title, under a LinearLayout root.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and builds the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. The root view is stored twice, as rootView and as dialogLayout, so both refer to
 * the same object.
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

public final class WhisperSummaryDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText summary;

  @NonNull
  public final TextView title;

  private WhisperSummaryDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout header, @NonNull EditText summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhisperSummaryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhisperSummaryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done separately below. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.whisper_summary_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhisperSummaryDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.summary;
      EditText summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameters, since three of them share the
      // TextView type.
      return new WhisperSummaryDialogFragmentBinding((LinearLayout) rootView, cancel, confirm,
          dialogLayout, header, summary, title);
    }
    // id still holds the last id tried, which is the one that failed. For example, if cancel and
    // confirm are found but header is not, the message names header, and summary and title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
