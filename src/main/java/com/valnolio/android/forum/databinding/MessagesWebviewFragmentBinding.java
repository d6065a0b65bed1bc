/*
 * Binds messages_webview_fragment: a LinearLayout root with a compose image, a WebView content
 * area, an EditText message, a send text and a LinearLayout toolbar. bind checks these five ids in
 * that order and then calls the constructor. The constructor is also public and builds a binding
 * from whatever views it is handed, without any lookup.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap of the project's own: the view binding of messages_webview_fragment, written from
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

  @NonNull
  public static MessagesWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root; the manual addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.messages_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so breaking out carries the id of the missing view to the
    // error path.
    missingId: {
      id = R.id.compose;
      ImageView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, matching getRoot's declared type.
      return new MessagesWebviewFragmentBinding((LinearLayout) rootView, compose, content, message, send, toolbar);
    }
    // Example: if toolbar alone is missing, the four earlier lookups pass and the message names
    // R.id.toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
