/*
 * Holds direct references to seventeen child views of the activation layout, plus its LinearLayout
 * root, so callers reach them without repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and passes the root to bind, or by calling bind on a view that is
 * already inflated. bind looks up every child by id in a fixed order and builds the binding only
 * when all of them are found. The first missing id aborts with an exception that names it.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every view field is final and set only in the private constructor, so a binding always refers to
 * the views found when bind ran.
 */
public final class ActivationLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The email group: a text field, its input layout, an action text view, a finish image, and a
   * resend text view inside its own LinearLayout box, each matched in bind by an id starting with
   * activation_email.
   */
  @NonNull
  public final TextInputEditText activationEmail;

  @NonNull
  public final TextView activationEmailButton;

  @NonNull
  public final ImageView activationEmailFinish;

  @NonNull
  public final TextInputLayout activationEmailInputLayout;

  @NonNull
  public final TextView activationEmailResendButton;

  @NonNull
  public final LinearLayout activationEmailResendButtonBox;

  /**
   * The phone group mirrors the email group, with ids starting with activation_phone.
   */
  @NonNull
  public final TextInputEditText activationPhone;

  @NonNull
  public final TextView activationPhoneButton;

  @NonNull
  public final ImageView activationPhoneFinish;

  @NonNull
  public final TextInputLayout activationPhoneInputLayout;

  @NonNull
  public final TextView activationPhoneResendButton;

  @NonNull
  public final LinearLayout activationPhoneResendButtonBox;

  /**
   * The remaining views are found by the ids complete, home_back, information, progress and title.
   */
  @NonNull
  public final LinearLayout complete;

  @NonNull
  public final ImageView homeBack;

  @NonNull
  public final ScrollView information;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ActivationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText activationEmail, @NonNull TextView activationEmailButton,
      @NonNull ImageView activationEmailFinish,
      @NonNull TextInputLayout activationEmailInputLayout,
      @NonNull TextView activationEmailResendButton,
      @NonNull LinearLayout activationEmailResendButtonBox,
      @NonNull TextInputEditText activationPhone, @NonNull TextView activationPhoneButton,
      @NonNull ImageView activationPhoneFinish,
      @NonNull TextInputLayout activationPhoneInputLayout,
      @NonNull TextView activationPhoneResendButton,
      @NonNull LinearLayout activationPhoneResendButtonBox, @NonNull LinearLayout complete,
      @NonNull ImageView homeBack, @NonNull ScrollView information, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activationEmail = activationEmail;
    this.activationEmailButton = activationEmailButton;
    this.activationEmailFinish = activationEmailFinish;
    this.activationEmailInputLayout = activationEmailInputLayout;
    this.activationEmailResendButton = activationEmailResendButton;
    this.activationEmailResendButtonBox = activationEmailResendButtonBox;
    this.activationPhone = activationPhone;
    this.activationPhoneButton = activationPhoneButton;
    this.activationPhoneFinish = activationPhoneFinish;
    this.activationPhoneInputLayout = activationPhoneInputLayout;
    this.activationPhoneResendButton = activationPhoneResendButton;
    this.activationPhoneResendButtonBox = activationPhoneResendButtonBox;
    this.complete = complete;
    this.homeBack = homeBack;
    this.information = information;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view with no parent, so nothing is attached and the root gets no container-specific
   * layout parameters.
   */
  @NonNull
  public static ActivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters; attaching happens afterwards through addView. Passing attachToParent true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a lookup misses, the break leaves id holding the
    // one that failed, and the code after the block reports it.
    missingId: {
      id = R.id.activation_email;
      TextInputEditText activationEmail = ViewBindings.findChildViewById(rootView, id);
      if (activationEmail == null) {
        break missingId;
      }

      id = R.id.activation_email_button;
      TextView activationEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (activationEmailButton == null) {
        break missingId;
      }

      id = R.id.activation_email_finish;
      ImageView activationEmailFinish = ViewBindings.findChildViewById(rootView, id);
      if (activationEmailFinish == null) {
        break missingId;
      }

      id = R.id.activation_email_input_layout;
      TextInputLayout activationEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.activation_email_resend_button;
      TextView activationEmailResendButton = ViewBindings.findChildViewById(rootView, id);
      if (activationEmailResendButton == null) {
        break missingId;
      }

      id = R.id.activation_email_resend_button_box;
      LinearLayout activationEmailResendButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (activationEmailResendButtonBox == null) {
        break missingId;
      }

      id = R.id.activation_phone;
      TextInputEditText activationPhone = ViewBindings.findChildViewById(rootView, id);
      if (activationPhone == null) {
        break missingId;
      }

      id = R.id.activation_phone_button;
      TextView activationPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneButton == null) {
        break missingId;
      }

      id = R.id.activation_phone_finish;
      ImageView activationPhoneFinish = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneFinish == null) {
        break missingId;
      }

      id = R.id.activation_phone_input_layout;
      TextInputLayout activationPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.activation_phone_resend_button;
      TextView activationPhoneResendButton = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneResendButton == null) {
        break missingId;
      }

      id = R.id.activation_phone_resend_button_box;
      LinearLayout activationPhoneResendButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneResendButtonBox == null) {
        break missingId;
      }

      id = R.id.complete;
      LinearLayout complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivationLayoutBinding((LinearLayout) rootView, activationEmail,
          activationEmailButton, activationEmailFinish, activationEmailInputLayout,
          activationEmailResendButton, activationEmailResendButtonBox, activationPhone,
          activationPhoneButton, activationPhoneFinish, activationPhoneInputLayout,
          activationPhoneResendButton, activationPhoneResendButtonBox, complete, homeBack,
          information, progress, title);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
