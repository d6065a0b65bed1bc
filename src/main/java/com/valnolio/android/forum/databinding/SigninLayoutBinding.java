/*
 * Binds the sign-in screen. Its layout holds input fields for email, password, phone and an
 * authenticator code, two ScrollView panels named authenticator and information, a WebView named
 * recaptcha, a ProgressBar, and clickable labels and icons. inflate creates the view tree and
 * passes its root to bind. bind looks up 23 child views one after another and either builds the
 * binding or throws on the first view it cannot find. The resulting object only holds references;
 * filling, showing or hiding these views happens wherever the binding is used.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

/**
 * Once built, every public field is final and non-null, so callers can use them without checks;
 * the root is reached only through getRoot.
 */
public final class SigninLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView authenticator;

  @NonNull
  public final EditText authenticatorCode;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ScrollView information;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginRecovery;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TextView openGoogleAuthenticator;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordHide;

  /**
   * phone is typed as TextInputEditText and phoneInputLayout as TextInputLayout, so the layout
   * must use those Material classes at those ids. A plain EditText at phone would fail the cast in
   * bind.
   */
  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView quickSignup;

  @NonNull
  public final WebView recaptcha;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the order bind finds them. Adding a view means extending the field list,
   * this parameter list, the assignments and the call in bind together.
   */
  private SigninLayoutBinding(@NonNull LinearLayout rootView, @NonNull ScrollView authenticator,
      @NonNull EditText authenticatorCode, @NonNull TextView code, @NonNull ImageView delete,
      @NonNull TextView description, @NonNull AutoCompleteTextView email,
      @NonNull FrameLayout emailContainer, @NonNull ImageView homeBack,
      @NonNull ScrollView information, @NonNull TextView login, @NonNull TextView loginRecovery,
      @NonNull TextView loginType, @NonNull TextView openGoogleAuthenticator,
      @NonNull EditText password, @NonNull ImageView passwordHide, @NonNull TextInputEditText phone,
      @NonNull LinearLayout phoneContainer, @NonNull TextInputLayout phoneInputLayout,
      @NonNull ProgressBar progress, @NonNull TextView quickSignup, @NonNull WebView recaptcha,
      @NonNull TextView signup, @NonNull TextView title) {
    this.rootView = rootView;
    this.authenticator = authenticator;
    this.authenticatorCode = authenticatorCode;
    this.code = code;
    this.delete = delete;
    this.description = description;
    this.email = email;
    this.emailContainer = emailContainer;
    this.homeBack = homeBack;
    this.information = information;
    this.login = login;
    this.loginRecovery = loginRecovery;
    this.loginType = loginType;
    this.openGoogleAuthenticator = openGoogleAuthenticator;
    this.password = password;
    this.passwordHide = passwordHide;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneInputLayout = phoneInputLayout;
    this.progress = progress;
    this.quickSignup = quickSignup;
    this.recaptcha = recaptcha;
    this.signup = signup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given; every field refers to a view beneath it.
    return rootView;
  }

  @NonNull
  public static SigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Only the addView below attaches it, and
    // that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a null result the break exits with id still
    // naming that view. For example, if authenticator through email are found but email_container
    // is absent, the message names email_container and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.authenticator;
      ScrollView authenticator = ViewBindings.findChildViewById(rootView, id);
      if (authenticator == null) {
        break missingId;
      }

      id = R.id.authenticator_code;
      EditText authenticatorCode = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorCode == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      // email must be an AutoCompleteTextView or a subclass in the layout. A different class at
      // this id makes the implicit cast on this assignment throw ClassCastException.
      AutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      FrameLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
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

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_recovery;
      TextView loginRecovery = ViewBindings.findChildViewById(rootView, id);
      if (loginRecovery == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.open_google_authenticator;
      TextView openGoogleAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (openGoogleAuthenticator == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_hide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this resource id is spelled phoneInputLayout.
      // Renaming it in the layout means renaming R.id.phoneInputLayout here as well.
      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quick_signup;
      TextView quickSignup = ViewBindings.findChildViewById(rootView, id);
      if (quickSignup == null) {
        break missingId;
      }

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

      // The cast assumes a LinearLayout root. The 23 located views follow in constructor order, so
      // arguments must stay aligned with the parameter list.
      return new SigninLayoutBinding((LinearLayout) rootView, authenticator, authenticatorCode,
          code, delete, description, email, emailContainer, homeBack, information, login,
          loginRecovery, loginType, openGoogleAuthenticator, password, passwordHide, phone,
          phoneContainer, phoneInputLayout, progress, quickSignup, recaptcha, signup, title);
    }
    // Resolves the stored id to its package:id/name form, so the message names the missing view
    // rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
