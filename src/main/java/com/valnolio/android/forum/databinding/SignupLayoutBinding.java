/*
 * Binds the signup_layout resource: a LinearLayout root with text input fields for username,
 * email, phone, password and password confirmation, plus text views, an image view, a scroll view,
 * a frame layout, a progress bar and a WebView. bind resolves all twenty-one children by id, one
 * after another. It builds the binding only if each is found, otherwise it throws naming the first
 * missing id. inflate simply creates the tree and delegates to bind, so both entry points enforce
 * the same requirement.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valnolio.android.forum.R;

public final class SignupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ScrollView information;

  @NonNull
  public final FrameLayout onloading;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordConfirmInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView recaptcha;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tos;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Private, so instances come only from bind. The arguments are positional, and several share a
   * type (five TextInputEditText, five TextInputLayout, six TextView), so two swapped arguments in
   * the call below would still compile and silently bind the wrong views to fields.
   */
  private SignupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout,
      @NonNull ImageView homeBack, @NonNull ScrollView information,
      @NonNull FrameLayout onloading, @NonNull TextInputEditText password,
      @NonNull TextInputEditText passwordConfirm,
      @NonNull TextInputLayout passwordConfirmInputLayout,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText phone,
      @NonNull LinearLayout phoneContainer, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView privacy, @NonNull ProgressBar progress, @NonNull WebView recaptcha,
      @NonNull TextView signup, @NonNull TextView title, @NonNull TextView tos,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.code = code;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.homeBack = homeBack;
    this.information = information;
    this.onloading = onloading;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmInputLayout = passwordConfirmInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneInputLayout = phoneInputLayout;
    this.privacy = privacy;
    this.progress = progress;
    this.recaptcha = recaptcha;
    this.signup = signup;
    this.title = title;
    this.tos = tos;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here; with false, it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.signup_layout, parent, false);
    // Adding to the parent happens only on request, and then the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported. If both phone and
    // username are absent, the message names phone, because it is searched first; username is
    // reported only after phone is restored.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case (emailInputLayout here, home_back next). Each must match
      // the layout's id exactly; only the field names are normalised.
      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.home_back;
      ImageView homeBack = ViewBindings.findChildViewById(rootView, id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.information;
      ScrollView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.onloading;
      FrameLayout onloading = ViewBindings.findChildViewById(rootView, id);
      if (onloading == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The order is passwordConfirm, passwordConfirmInputLayout, then passwordInputLayout. This
      // order decides which one is reported when several of them are missing.
      id = R.id.passwordConfirm;
      TextInputEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInputLayout;
      TextInputLayout passwordConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // phone_container is a LinearLayout separate from phoneInputLayout. Both are required even
      // though they relate to the same input.
      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The WebView is required like every other child; a layout without R.id.recaptcha cannot be
      // bound at all.
      id = R.id.recaptcha;
      WebView recaptcha = ViewBindings.findChildViewById(rootView, id);
      if (recaptcha == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameInputLayout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new SignupLayoutBinding((LinearLayout) rootView, code, email, emailInputLayout,
          homeBack, information, onloading, password, passwordConfirm, passwordConfirmInputLayout,
          passwordInputLayout, phone, phoneContainer, phoneInputLayout, privacy, progress, recaptcha,
          signup, title, tos, username, usernameInputLayout);
    }
    // Resolves the stored id to its resource name so the exception text identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
