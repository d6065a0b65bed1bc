package app.signin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;

import app.log.Logger2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions for the sign-in screen, selected by kind. Kind 4 and any higher value open the
 * authenticator app.
 */
public final class SignInActions implements kotlin.jvm.functions.Function0 {
   /**
    * invoke switches on kind, and any value outside 0 to 3 reaches the authenticator branch.
    */
   public final int kind;
   public final SignInActivity activity;

   public SignInActions(SignInActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Exceptions are caught only in the default branch; a failure in kinds 0 to 3 propagates to the
    * caller.
    */
   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      SignInActivity activity = this.activity;
      switch (kind) {
         case 0:
            int defaultFlag = SignInActivity.defaultFlag;
            activity.finish();
            break;
         case 1:
            defaultFlag = SignInActivity.defaultFlag;
            // Kind 2 makes the same call with false.
            activity.showAccountForm(true);
            break;
         case 2:
            defaultFlag = SignInActivity.defaultFlag;
            activity.showAccountForm(false);
            break;
         case 3:
            defaultFlag = SignInActivity.defaultFlag;
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing EmailRecallPromptActivity in the task and
            // drops whatever sits above it.
            Intent intent = (new Intent(activity, EmailRecallPromptActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            break;
         default:
            defaultFlag = SignInActivity.defaultFlag;
            PackageManager packageManager2 = activity.getPackageManager();
            // The same package name serves the install check, the intent target and both store
            // listing ids.
            String packageName = "com.google.android.apps.authenticator2";

            try {
               // Throws NameNotFoundException when the app is not installed, which sends the user
               // to the store fallbacks instead.
               packageManager2.getPackageInfo(packageName, 1);
               Uri parse = Uri.parse("otpauth://");
               Intent intent2 = (new Intent("android.intent.action.VIEW", parse)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent2.setPackage(packageName);
               // Because of setPackage, the query returns only that package's activities; for
               // example, a single matching entry sets handlesOtpauth and rules out the direct
               // launch.
               List resolveInfos = packageManager2.queryIntentActivities(intent2, 0);
               // A null list throws here, and the generic catch below only logs it.
               resolveInfos.getClass();
               boolean handlesOtpauth = false;
               // An empty list skips both the loop and the direct launch and falls through to the
               // chooser.
               if (!resolveInfos.isEmpty()) {
                  Iterator iteratorResolveInfos = resolveInfos.iterator();

                  while (iteratorResolveInfos.hasNext()) {
                     if (Intrinsics.areEqual(((ResolveInfo)iteratorResolveInfos.next()).activityInfo.packageName, packageName)) {
                        handlesOtpauth = true;
                        break;
                     }
                  }

                  // The app is launched directly only when none of its activities handles otpauth://
                  if (!handlesOtpauth) {
                     Intent packageIntent = packageManager2.getLaunchIntentForPackage(packageName);
                     // Without a launch intent, control also falls through to the chooser.
                     if (packageIntent != null) {
                        packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(packageIntent);
                        // This break leaves the switch, so the chooser below is skipped once the
                        // app has been launched directly.
                        break;
                     }
                  }
               }

               Intent intent3 = Intent.createChooser(intent2, "Open with");
               intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               activity.startActivity(intent3);
            } catch (PackageManager.NameNotFoundException notFound) {
               try {
                  String value = (new StringBuilder()).append("market://details?id=").append(packageName).toString();
                  Uri parseValue = Uri.parse(value);
                  Intent intentValue = (new Intent("android.intent.action.VIEW", parseValue)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  activity.startActivity(intentValue);
               } catch (Exception marketError) {
                  try {
                     String value = (new StringBuilder()).append("https://play.google.com/store/apps/details?id=").append(packageName).toString();
                     Uri parseValue = Uri.parse(value);
                     Intent intentValue = (new Intent("android.intent.action.VIEW", parseValue)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     activity.startActivity(intentValue);
                  } catch (Exception storeError) {
                     // If both store links fail, nothing more is attempted and invoke still
                     // returns Unit.
                     Logger2.errorWithCause(storeError, "開啟 Google Authenticator 商店頁面失敗");
                  }
               }
            } catch (Exception exception) {
               // Any other failure after the install check, such as the chooser failing to start,
               // is only logged.
               Logger2.errorWithCause(exception, "開啟 Google Authenticator 失敗");
            }
      }

      // Every branch ends here, including the early break after a direct launch.
      return unit;
   }
}
