/*
 * Shows the sign-in screen and hands off to sign-up. onCreate reads the caller's REQUEST and
 * REQUEST_BUNDLE extras, gets LoginViewModel and creates the reCAPTCHA holder. It then registers a
 * fragment result handler, starts a collector coroutine and installs the Compose content.
 * startSignUp carries the request pair on to SignUpActivity, and needLogin is the static entry
 * that fills that pair from another screen. onDestroy releases the holder that onCreate created.
 */
package com.valnolio.android.forum.activities.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.base3.BaseActivity;

import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.FragmentResultHandler;

import login.LoginViewModel;

import app.signin.SignInCollector;
import app.signin.SignInContent;

public final class SignInActivity extends BaseActivity {
  /** Read by its Compose lambdas where a Compose class's stability flag was (R8 kept the read); never reassigned. */
  public static final int defaultFlag = 0;
  public LoginViewModel viewModel;
  /**
   * The class name of the screen that asked for sign-in, as needLogin stores it. It is null when
   * the intent lacks the extra.
   */
  public String request;
  /**
   * That screen's extras. startSignUp passes both of these fields on unchanged.
   */
  public Bundle requestBundle;
  public ActivityHolder recaptchaV3Tools;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    Intent intent = getIntent();
    // Only the intent is checked. A missing extra leaves its field null, and that null is passed
    // on later.
    if (intent != null) {
      requestBundle = intent.getBundleExtra("REQUEST_BUNDLE");
      request = intent.getStringExtra("REQUEST");
    }

    viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    recaptchaV3Tools = new ActivityHolder(this);
    getSupportFragmentManager().g0(this, new FragmentResultHandler(7, this));
    // Collection stops when the activity's lifecycle scope is cancelled on destroy.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new SignInCollector(1, this).collect(continuation));

    var mainLayout = new ComposeView(this);
    mainLayout.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    var content = new SignInContent(this, 0);
    mainLayout.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1202561398, true, content));
    setMainLayout(mainLayout);
  }

  @Override
  public final void onDestroy() {
    // Assigned without a condition in onCreate, so it is set whenever onCreate has run.
    recaptchaV3Tools.release();
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();

    h_2.a(this);
    lockSlideMenu();
  }

  public final void startSignUp(boolean isFullSignUp) {
    var intent = new Intent(this, SignUpActivity.class);
    // If a SignUpActivity is already in the task, the activities above it are cleared instead of a
    // second copy being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // SignUpActivity reads this with a default of true, so true asks for the full form.
    intent.putExtra("is_full_signup", isFullSignUp);
    intent.putExtra("REQUEST_BUNDLE", requestBundle);
    intent.putExtra("REQUEST", request);
    startActivity(intent);
  }

  /**
   * Gap member, as SignInActions calls it: the "sign up" link opens the full form (true), the
   * "quick sign up" link the short one (false).
   */
  public final void showAccountForm(boolean isFullSignUp) {
    startSignUp(isFullSignUp);
  }

  /**
   * Gap member, as the earlier screens call it: when the reader is not signed in, opens this
   * sign-in screen for the calling screen (its name and extras, handed on as
   * LoginActivity.needLogin does), closes the caller and answers true.
   */
  public static boolean needLogin(android.app.Activity activity) {
    // A null activity or a signed-in user makes the method return false without starting anything.
    if (activity != null && !com.valnolio.android.forum.common.BasicTools.isLogin(activity)) {
      Intent intent = new Intent(activity, SignInActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // getExtras can be null when the caller had no extras, and that null is then stored.
      intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
      intent.putExtra("REQUEST", activity.getClass().getName());
      activity.startActivity(intent);
      // Finishing the caller means that pressing back from sign-in does not reopen the screen that
      // required login.
      activity.finish();
      return true;
    }
    return false;
  }

  public static final boolean showRecaptchaDialog(SignInActivity signInActivity, String errorText) {
    // False means no dialog can be added right now. Committing a DialogFragment after state is
    // saved throws IllegalStateException, so that case is refused here.
    if (signInActivity.isFinishing()
        || signInActivity.isDestroyed()
        || signInActivity.getSupportFragmentManager().isStateSaved()) {
      return false;
    }
    // The tag lookup keeps repeated calls to a single dialog. True means a challenge dialog is on
    // screen, whether new or existing.
    if (signInActivity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog")
        != null) {
      // Already showing, don't show one more
      return true;
    }
    var challengeDialog = new RecaptchaChallengeDialog();
    var args = new Bundle();
    // The sign-in label and the action "login" mark where the dialog came from. SignUpActivity
    // passes its own label and the action "signup".
    args.putInt("alternative_label", R.string.recaptcha_challenge_alternative_login);
    args.putString("initial_message", errorText);
    args.putString("action", "login");
    args.putBoolean("show_alternative_button", true);
    challengeDialog.setArguments(args);
    challengeDialog.show(signInActivity.getSupportFragmentManager(), "RecaptchaChallengeDialog");
    return true;
  }
}
