/*
 * Wraps toast_dialog_fragment, exposing a container layout, an image, a progress bar, a message
 * text and cancel and confirm labels. Callers inflate a new tree or bind an existing one; both
 * paths run the same ordered lookup, and it throws as soon as one id is absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds toast_dialog_fragment (gap, p2: written from ToastDialog, which reads just these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class ToastDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private ToastDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull TextView message, @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.progress = progress;
    this.message = message;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML layout_ attributes; they
    // come from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root fitting layout parameters without
    // attaching it; the addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried as container, image, progress, message, cancel, confirm. A layout that has
    // the first three but lacks message, cancel and confirm is reported as missing message only,
    // since the block breaks before cancel is searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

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

      // Reached only when all six children are non-null; the root cast throws ClassCastException
      // if toast_dialog_fragment's top view is not a LinearLayout.
      return new ToastDialogFragmentBinding((LinearLayout) rootView, container, image, progress, message, cancel, confirm);
    }
    // The message names the missing id in full package:type/entry form, which identifies which of
    // the six lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
