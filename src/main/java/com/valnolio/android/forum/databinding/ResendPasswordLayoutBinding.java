/*
 * Binds resend_password_layout, a LinearLayout with a radio group and an email radio button. It
 * also has an email container and field, a phone container with a code text and phone field, a
 * reset text and a progress bar. bind resolves these nine ids in order and builds the binding only
 * when all are present. Unlike the renew binding, no radio_phone view is looked up or exposed, so
 * nothing here fails if the layout lacks one.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds resend_password_layout (q7s8, written from ResendPasswordActivity, which reads these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class ResendPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; bind passes the root and then its nine found views in declaration order.
   */
  private ResendPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioEmail, @NonNull LinearLayout emailContainer, @NonNull EditText email, @NonNull LinearLayout phoneContainer, @NonNull TextView code, @NonNull EditText phone, @NonNull TextView reset, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioEmail = radioEmail;
    this.emailContainer = emailContainer;
    this.email = email;
    this.phoneContainer = phoneContainer;
    this.code = code;
    this.phone = phone;
    this.reset = reset;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned root is the layout's own LinearLayout, which
    // bind casts.
    View root = inflater.inflate(R.layout.resend_password_layout, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup one exit point that reports the id set just before it.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_email;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // phone is checked after code, so a layout missing both reports code.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ResendPasswordLayoutBinding((LinearLayout) rootView, radioGroup, radioEmail, emailContainer, email, phoneContainer, code, phone, reset, progress);
    }
    // Example: a layout whose reset view is absent passes seven lookups, breaks at the eighth with
    // id = R.id.reset, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
