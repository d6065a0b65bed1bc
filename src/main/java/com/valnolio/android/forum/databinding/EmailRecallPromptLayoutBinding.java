/*
 * Gives typed access to the email_recall_prompt_layout: a LinearLayout root, two TextViews and a
 * nested toolbar. bind finds the two TextViews, then finds the toolbar's root and hands it to
 * ToolbarGreenBinding.bind. It stores that nested binding rather than the raw view.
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

public final class EmailRecallPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotMyEmail;

  @NonNull
  public final TextView rememberMyEmail;

  /**
   * Holds a binding, not a View. Its root and children come from ToolbarGreenBinding.
   */
  @NonNull
  public final ToolbarGreenBinding toolbar;

  private EmailRecallPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotMyEmail, @NonNull TextView rememberMyEmail,
      @NonNull ToolbarGreenBinding toolbar) {
    this.rootView = rootView;
    this.forgotMyEmail = forgotMyEmail;
    this.rememberMyEmail = rememberMyEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRecallPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailRecallPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_recall_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailRecallPromptLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.forgot_my_email;
      TextView forgotMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotMyEmail == null) {
        break missingId;
      }

      id = R.id.remember_my_email;
      TextView rememberMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (rememberMyEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. Nothing here catches what it
      // throws, so a toolbar lacking its own children fails at this call and no
      // EmailRecallPromptLayoutBinding is made.
      ToolbarGreenBinding binding_toolbar = ToolbarGreenBinding.bind(toolbar);

      return new EmailRecallPromptLayoutBinding((LinearLayout) rootView, forgotMyEmail,
          rememberMyEmail, binding_toolbar);
    }
    // Reached only for the three IDs above. id holds whichever one was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
