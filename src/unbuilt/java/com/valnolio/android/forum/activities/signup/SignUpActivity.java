/*
 * Shows the sign-up form as Compose content. onCreate reads the form variant, phone, phone country
 * code, vcode and the caller's request pair from the intent. It passes the first four to
 * viewModel.init, then creates the reCAPTCHA holder, registers a fragment result handler, starts a
 * collector coroutine and installs the content. showRecaptchaDialog shows at most one challenge
 * dialog, labelled for sign-up. onDestroy releases the holder and clears the field.
 */
package com.valnolio.android.forum.activities.signup;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.account.request.AccountController;

import app.base3.BaseActivity;

import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import app.compose6.ContentLambda;

import app.dispatch7.ResultHandler;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import listeners.FragmentResultHandler;

import signup.form.FormFieldState;
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;

import signup.SignUpCollector;

public final class SignUpActivity extends BaseActivity {
  public static final int $stable = 0;
  public SignUpViewModel viewModel;
  public ActivityHolder recaptchaTools;
  public String request;
  public Bundle requestBundle;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
    // Defaults to true, so an intent without this extra gets the full form. The phone, country
    // code and vcode extras stay null when they are absent.
    boolean isFullSignUp = getIntent().getBooleanExtra("is_full_signup", true);
    String phone = getIntent().getStringExtra("phone");
    String phoneCountryCode = getIntent().getStringExtra("phone_country_code");
    String vcode = getIntent().getStringExtra("vcode");
    // Only stored in fields here. Nothing in this class forwards these values.
    requestBundle = getIntent().getBundleExtra("REQUEST_BUNDLE");
    request = getIntent().getStringExtra("REQUEST");
    // The form is set up only once per view model; init also loads the country codes.
    viewModel.init(isFullSignUp, phone, phoneCountryCode, vcode);

    recaptchaTools = new ActivityHolder(this);
    getSupportFragmentManager().g0(this, new FragmentResultHandler(11, this));
    // Started in the lifecycle scope after init, so the collector is cancelled with the activity.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new SignUpCollector(this, null, 1));

    var mainLayout = new ComposeView(this);
    mainLayout.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    var content = new ContentLambda(18, this);
    mainLayout.setContent(
        (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1598056064, true, content));
    setMainLayout(mainLayout);
  }

  @Override
  public final void onResume() {
    super.onResume();

    h_2.a(this);
    lockSlideMenu();
  }

  @Override
  public final void onPause() {
    f_2.H(this);
    super.onPause();
  }

  @Override
  public final void onDestroy() {
    // The null check covers a destroy that happens without the holder having been created.
    // Clearing the field afterwards drops the reference to the released holder.
    if (recaptchaTools != null) {
      recaptchaTools.release();
    }
    recaptchaTools = null;
    super.onDestroy();
  }

  public static final boolean showRecaptchaDialog(SignUpActivity signUpActivity, String errorText) {
    // Uses the same guard as the sign-in version: false means showing a DialogFragment now would
    // fail, because the activity is ending or its state is saved.
    if (signUpActivity.isFinishing()
        || signUpActivity.isDestroyed()
        || signUpActivity.getSupportFragmentManager().isStateSaved()) {
      return false;
    }
    if (signUpActivity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog")
        != null) {
      // Already showing, don't show one more
      return true;
    }
    var challengeDialog = new RecaptchaChallengeDialog();
    var args = new Bundle();
    // Only this label and the action "signup" differ from SignInActivity's dialog arguments.
    args.putInt("alternative_label", R.string.recaptcha_challenge_use_signin);
    args.putString("initial_message", errorText);
    args.putString("action", "signup");
    args.putBoolean("show_alternative_button", true);
    challengeDialog.setArguments(args);
    // Showing under a fixed tag is what lets the lookup above find an existing dialog.
    challengeDialog.show(signUpActivity.getSupportFragmentManager(), "RecaptchaChallengeDialog");
    return true;
  }
}
