/*
 * Binds message_more_dialog_fragment, a LinearLayout holding five action texts: edit, reply,
 * revoke, report and delete. inflate creates the tree detached and may add it to a parent. bind
 * then resolves the five ids in that order and builds the object only if none is missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds message_more_dialog_fragment (q7s8, written from MessageMoreDialog, which reads these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class MessageMoreDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView revoke;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView delete;

  /**
   * Private; all five arguments come from bind's successful lookups.
   */
  private MessageMoreDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView edit, @NonNull TextView reply, @NonNull TextView revoke, @NonNull TextView report, @NonNull TextView delete) {
    this.rootView = rootView;
    this.edit = edit;
    this.reply = reply;
    this.revoke = revoke;
    this.report = report;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate: nothing is attached and no layout params are derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_more_dialog_fragment, parent, false);
    // Calling with true but a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMoreDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out, so later views are never searched once an earlier one is
    // missing.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.revoke;
      TextView revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or the cast throws before any binding exists.
      return new MessageMoreDialogFragmentBinding((LinearLayout) rootView, edit, reply, revoke, report, delete);
    }
    // Example: with revoke and delete both absent, the block stops at revoke, so only revoke is
    // named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
