/*
 * Binds the whisper_comment_dialog_fragment layout to typed fields for the comment input, the
 * emoji icon and the recycler. inflate builds the root, adds it to the parent only on request, and
 * passes it to bind. bind looks the three views up in a fixed order: comment, emoji, then
 * recycler. It stops at the first one absent and throws with that view's resource name, so a
 * binding is only built when all three are found.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds whisper_comment_dialog_fragment (gap, p2: written from whisper CommentDialog, which reads just these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class WhisperCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final RecyclerView recycler;

  private WhisperCommentDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText comment, @NonNull ImageView emoji, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.comment = comment;
    this.emoji = emoji;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhisperCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhisperCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.whisper_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhisperCommentDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it set to the missing view. For
    // example, if emoji is absent, id is R.id.emoji and recycler is never searched.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new WhisperCommentDialogFragmentBinding((LinearLayout) rootView, comment, emoji, recycler);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
