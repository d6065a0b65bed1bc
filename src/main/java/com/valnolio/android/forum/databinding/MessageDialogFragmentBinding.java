/*
 * Binds message_dialog_fragment: a LinearLayout root with a confirm text, a WebView message and a
 * title text. Instances come from bind or from the public constructor. bind checks confirm,
 * message and title in that order. The constructor performs no lookups or checks of its own.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: the view binding of the message_dialog_fragment layout, which no first-commit file
 * holds. app.messagedialog.MessageDialogFragment (its only user) looks the three views up itself
 * and calls the constructor directly (R8 inlined bind() there), so the constructor is public.
 */
public final class MessageDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WebView message;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are; unlike bind it does no lookup, so a caller passing views
   * from different trees gets a binding whose root and fields disagree.
   */
  public MessageDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull WebView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here; callers without a container pass null and false.
   */
  @NonNull
  public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated LinearLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.message_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.message;
      WebView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MessageDialogFragmentBinding((LinearLayout) rootView, confirm, message, title);
    }
    // Example: with message absent, id is R.id.message when the block is left, so the exception
    // names the WebView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
