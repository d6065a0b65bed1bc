/*
 * Wraps send_verify_dialog_fragment, a LinearLayout holding a message and cancel and confirm
 * labels, all three plain TextViews. A caller either inflates a fresh tree, which runs bind at the
 * end, or calls bind on a tree it already holds.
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
 * Binds send_verify_dialog_fragment (k3c, written from SendVerifyCodeDialog, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class SendVerifyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private SendVerifyDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendVerifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendVerifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets that parent's layout
    // parameters; attaching is left to the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.send_verify_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendVerifyDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search order is content, cancel, confirm, and a break skips whatever is left. If cancel
    // and confirm are both absent, only cancel is reported, because id still holds cancel's id
    // when control reaches the throw.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The cast to LinearLayout runs only after all three children are found, so a root of
      // another type fails with ClassCastException rather than with the missing-view message.
      return new SendVerifyDialogFragmentBinding((LinearLayout) rootView, content, cancel, confirm);
    }
    // NullPointerException is unchecked, so callers need no try block, and a layout that lacks one
    // of these ids fails at the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
