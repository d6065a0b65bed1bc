/*
 * Binds the user_whisper_editor_toolbar bar: a LinearLayout with a back button, a send button and
 * a title. UserWhisperEditorBinding passes its included toolbar view to bind, and inflate can also
 * create the bar standalone. bind checks the three children in order and throws on the first one
 * absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class UserWhisperEditorToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView title;

  private UserWhisperEditorToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView send, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperEditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the bar is not attached during inflation; a non-null parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.user_whisper_editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperEditorToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is back_button, send, title; a bar missing both buttons reports back_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; another root
      // type throws ClassCastException here.
      return new UserWhisperEditorToolbarBinding((LinearLayout) rootView, backButton, send, title);
    }
    // Because the holder is returned inside the block, this line runs only after a break, with id
    // set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
