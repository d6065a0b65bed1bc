/*
 * Supplies three behaviors of SignInActivity's Compose screen, and kind chooses which. Kind 0 is
 * the root content: it gives d3_2.b a composable that d_2.e builds from a kind 2 instance. Kind 2
 * remembers the activity's callbacks and renders LoginScreenKt.LoginContent with the view model.
 * Kind 1 is one of those callbacks: given a message and a flag, it shows an alert dialog and adds
 * the email recall button when the flag is true.
 */
package app.signin;

import android.view.ContextThemeWrapper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;

import app.click.DialogClickListener;
import app.forum.compose.ComposeLambda;
import app.log.Logger2;

import app.background2.d3_2;

import functions.SignInFailureAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import androidx.appcompat.app.AlertDialog;

import login.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import t1.d_2;

import ui.account.LoginScreenKt;

/**
 * Implements Function2 so one class serves as both a composable (Composer, changed bits) and the
 * two-argument dialog callback. Each branch casts its arguments for its own kind, so passing the
 * wrong pair throws ClassCastException.
 */
public final class SignInContent implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final SignInActivity activity;

   public SignInContent(SignInActivity signInActivity, int kind) {
      this.kind = kind;
      this.activity = signInActivity;
   }

   @Override
   public final Object invoke(Object object, Object value) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      SignInActivity signInActivity = this.activity;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) object;
            int changed = (Integer) value;
            int defaultFlag = SignInActivity.defaultFlag;
            // dirty is false only when the low two bits of changed equal 2; for example, changed 2
            // gives false, while 0, 1 and 3 give true. shouldExecute gets this along with bit 0
            // and decides whether to run or skip.
            boolean dirty = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(dirty, changed & 1)) {
               // A new kind 2 instance is made on each run and is wrapped by d_2.e under a fixed
               // key before it goes to d3_2.b.
               d3_2.b(
                  null,
                  null,
                  null,
                  d_2.e(-105254878, new SignInContent(signInActivity, 2), composerImpl),
                  composerImpl,
                  3072
               );
            } else {
               // Skipping leaves the output of the previous composition in place.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String string = (String) object;
            boolean showEmailRecall = (Boolean) value;
            int defaultFlag = SignInActivity.defaultFlag;
            // A null message throws NullPointerException here, before any dialog is built.
            string.getClass();

            try {
               ContextThemeWrapper wrapper = new ContextThemeWrapper(signInActivity, R.style.ThemeLight);
               AlertDialog.Builder builder = new AlertDialog.Builder(wrapper, R.style.ThemeM01AlertDialog);
               builder.setTitle(R.string.title_message);
               builder.setMessage(string);
               // A null listener still lets the confirm button dismiss the dialog, as AlertDialog
               // buttons do by default.
               builder.setPositiveButton(R.string.message_confirm, null);
               if (showEmailRecall) {
                  // The recall button is added only when the flag is true; otherwise confirm is
                  // the only button.
                  builder.setNegativeButton(R.string.account_email_recall_prompt_title, new DialogClickListener(13, signInActivity));
               }

               builder.create().show();
            } catch (Exception exception) {
               // Any exception while building or showing the dialog is logged, and the callback
               // still returns Unit.
               Logger2.errorWithCause(exception, "顯示登入錯誤對話框失敗");
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) object;
            int changed = (Integer) value;
            int defaultFlag = SignInActivity.defaultFlag;
            boolean dirty = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(dirty, changed & 1)) {
               LoginViewModel viewModel = signInActivity.viewModel;
               // Every callback below uses the same remember pattern. A new object is made when
               // changedInstance reports that the activity differs, or when rememberedValue equals
               // l_2.a, and updateRememberedValue stores it. Otherwise the stored object is
               // reused, so LoginContent gets the same callback instances across recompositions.
               boolean finishChanged = composerImpl.changedInstance(signInActivity);
               // The rememberedValue and updateRememberedValue pairs are matched to stored values
               // in call order, so the seven blocks must keep their sequence and none may be
               // skipped conditionally.
               Object finishValue = composerImpl.rememberedValue();
               Object empty = l_2.a;
               if (finishChanged || finishValue == empty) {
                  finishValue = new SignInActions(signInActivity, 0);
                  composerImpl.updateRememberedValue(finishValue);
               }

               Function0 finish = (Function0) finishValue;
               boolean signUpChanged = composerImpl.changedInstance(signInActivity);
               Object signUpValue = composerImpl.rememberedValue();
               if (signUpChanged || signUpValue == empty) {
                  signUpValue = new SignInActions(signInActivity, 1);
                  composerImpl.updateRememberedValue(signUpValue);
               }

               Function0 goToSignUp = (Function0) signUpValue;
               boolean signInChanged = composerImpl.changedInstance(signInActivity);
               Object signInValue = composerImpl.rememberedValue();
               if (signInChanged || signInValue == empty) {
                  signInValue = new SignInActions(signInActivity, 2);
                  composerImpl.updateRememberedValue(signInValue);
               }

               Function0 goToSignIn = (Function0) signInValue;
               boolean emailRecallChanged = composerImpl.changedInstance(signInActivity);
               Object emailRecallValue = composerImpl.rememberedValue();
               if (emailRecallChanged || emailRecallValue == empty) {
                  emailRecallValue = new SignInActions(signInActivity, 3);
                  composerImpl.updateRememberedValue(emailRecallValue);
               }

               Function0 goToEmailRecall = (Function0) emailRecallValue;
               boolean failureChanged = composerImpl.changedInstance(signInActivity);
               Object failureValue = composerImpl.rememberedValue();
               if (failureChanged || failureValue == empty) {
                  failureValue = new SignInFailureAction(5, signInActivity);
                  composerImpl.updateRememberedValue(failureValue);
               }

               // The failure handler takes one argument, so it is cast to Function1. SignInActions
               // kinds 0 to 4 supply the callbacks that take no arguments.
               Function1 onSignInFailure = (Function1) failureValue;
               boolean containerChanged = composerImpl.changedInstance(signInActivity);
               Object containerValue = composerImpl.rememberedValue();
               if (containerChanged || containerValue == empty) {
                  containerValue = new ComposeLambda(15, signInActivity);
                  composerImpl.updateRememberedValue(containerValue);
               }

               Function3 formContainer = (Function3) containerValue;
               boolean authenticatorChanged = composerImpl.changedInstance(signInActivity);
               Object authenticatorValue = composerImpl.rememberedValue();
               if (authenticatorChanged || authenticatorValue == empty) {
                  authenticatorValue = new SignInActions(signInActivity, 4);
                  composerImpl.updateRememberedValue(authenticatorValue);
               }

               Function0 startAuthenticator = (Function0) authenticatorValue;
               boolean errorDialogChanged = composerImpl.changedInstance(signInActivity);
               Object errorDialogValue = composerImpl.rememberedValue();
               if (errorDialogChanged || errorDialogValue == empty) {
                  errorDialogValue = new SignInContent(signInActivity, 1);
                  composerImpl.updateRememberedValue(errorDialogValue);
               }

               // This remembered kind 1 instance is what LoginContent calls to show the error
               // dialog.
               Function2 showSignInErrorDialog = (Function2) errorDialogValue;
               // The trailing 0 gives LoginContent no changed bits, so it compares the arguments
               // itself.
               LoginScreenKt.LoginContent(
                  viewModel,
                  finish,
                  goToSignUp,
                  goToSignIn,
                  goToEmailRecall,
                  onSignInFailure,
                  formContainer,
                  startAuthenticator,
                  showSignInErrorDialog,
                  composerImpl,
                  0
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
