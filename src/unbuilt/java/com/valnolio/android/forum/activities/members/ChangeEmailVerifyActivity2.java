/*
 * Shows the result screen after an email change is verified, once the stored login has been
 * checked again. onCreate calls verifyToken, which runs Mobile01Utils.verifyAuthOrLogout on an IO
 * thread and hands the result back to the main thread. There, onNext reports a missing auth or
 * user, and onCompleted then calls init. init reads the auth field, shows the confirmed email, and
 * sends the close button either to phone verification or back home. The back key and the close
 * button for a user with a verified phone share the same routing by the user_vip preference.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.authenticator.PhoneActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.bean.UserPhone;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.Mobile01Activity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeEmailVerifyActivity2 extends Mobile01Activity {
  private Activity ac;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMainLayout(R.layout.email_confirm_code_layout2);

    ac = this;

    verifyToken();
  }

  @Override
  public void onResume() {
    super.onResume();
    ForumGA.SendScreenName(ac);
    lockSlideMenu();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (ac == null) {
      return super.onKeyDown(keyCode, event);
    }
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // For a user_vip user, HomeActivity and then AppSettings are started in that order, so
      // settings opens above home; other users only go home. Returning true keeps the superclass
      // back handling from also running.
      if (BasicTools.getBooleanSP(ac, "user_vip")) {
        Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
        intent = new Intent(ac, AppSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
      } else {
        Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
      }
      ac.finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Called only from onCompleted in verifyToken; when the check ends in onError, init never runs
   * and the title is not filled in.
   */
  private void init() {

    if (ac == null) {
      return;
    }

    Auth a = auth;
    UserDetail user = null;
    if (a != null) {
      user = a.getUser();
    }

    // A missing auth, a missing user or a lost login each show token_error and close the screen,
    // so the email line is only built from a present user.
    if (a == null
        || user == null
        || !BasicTools.isLogin(ac)) {
      Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
      ac.finish();
      return;
    }

    // The string resource takes the user's email as its format argument.
    String message = ac
        .getString(R.string.account_email_confirm_success_message, user.getEmail());

    final TextView title = findViewById(R.id.title);
    title.setVisibility(View.VISIBLE);
    title.setText(message);

    // With an unverified phone, close opens PhoneActivity, prefilled with the stored number only
    // when it is non-empty.
    if (!user.isPhoneVerified()) {
      final UserDetail userDetail = user;
      findViewById(R.id.close).setOnClickListener(v -> {
        if (ac == null) {
          return;
        }

        UserPhone userPhone = null;
        if (userDetail != null) {
          userPhone = userDetail.getPhone();
        }

        Intent intent = new Intent(ac, PhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (userPhone != null && !TextUtils.isEmpty(userPhone.getPhoneNumber())) {
          intent.putExtra("phone", userPhone.getPhoneNumber());
        }
        ac.startActivity(intent);
        ac.finish();
      });
    } else {
      findViewById(R.id.close).setOnClickListener(v -> {
        if (ac == null) {
          return;
        }

        if (BasicTools.getBooleanSP(ac, "user_vip")) {
          Intent intent = new Intent(ac, HomeActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
          intent = new Intent(ac, AppSettings.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
        } else {
          Intent intent = new Intent(ac, HomeActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
        }
        ac.finish();
      });
    }
  }

  public void verifyToken() {
    if (ac == null) {
      return;
    }

    if (!BasicTools.isLogin(ac)) {
      Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
      ac.finish();
      return;
    }

    // The check runs off the main thread, and its VerifyToken result is delivered on the main
    // thread, where the toasts and init run.
    Observable.just(0)
        .map(i -> Mobile01Utils.verifyAuthOrLogout(ac))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<VerifyToken>() {
          @Override
          public void onCompleted() {
            init();
          }

          // Errors are only printed, so init does not run and the screen keeps its layout as
          // loaded.
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onNext(VerifyToken object) {
            // onNext only reports the problem, and onCompleted still calls init afterwards.
            // Example: with a null auth and server message M, the screen toasts M, then init
            // toasts token_error and finishes.
            if (auth == null || auth.getUser() == null) {

              String message = RetrofitToolsV6.getErrorMessage(object);
              if (!TextUtils.isEmpty(message)) {
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
              } else {
                Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
              }
            }
          }
        });
  }
}
