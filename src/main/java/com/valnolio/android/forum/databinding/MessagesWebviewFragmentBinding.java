package com.valnolio.android.forum.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Gap of the project's own (s9, m6): the view binding of messages_webview_fragment, written from
 * WebViewMessagesFragment.onCreateView, which looks each view up and builds the binding itself
 * (R8 inlined bind(), so the constructor is public), and from the readers of its fields.
 */
public final class MessagesWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final WebView content;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout toolbar;

  public MessagesWebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView compose, @NonNull WebView content, @NonNull EditText message, @NonNull TextView send, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.compose = compose;
    this.content = content;
    this.message = message;
    this.send = send;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
