/*
 * Confirms an email-change verification code passed in the launching intent and routes the user by
 * the server's answer. onCreate reads the code, starts the request through callAPI, and then
 * builds a circular loading view that showLoading advances on a timer. The response goes to
 * VerifyFunc, which refreshes auth on a 200 check code, and to VerifyDoUI, which either opens the
 * next screen or offers to resend the email. The ac field must be set before callAPI runs, because
 * each step returns early while it is null.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.CircleLoadingView;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import rx.schedulers.Schedulers;

public class ChangeEmailVerifyActivity extends Mobile01Activity {
  private Activity ac;
  private String vcode = null;
  private CircleLoadingView circleLoadingView;
  /**
   * Scale factor from BasicTools.getFloatDpi, used to size the loading view; 2 only holds until
   * onCreate replaces it.
   */
  private float floatDPI = 2;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMainLayout(R.layout.email_confirm_code_layout);

    ac = this;

    floatDPI = BasicTools.getFloatDpi(this);

    vcode = getIntent().getStringExtra("vcode");

    // Runs after ac is assigned, because callAPI does nothing while ac is null.
    callAPI(vcode);
    circleLoadingView = new CircleLoadingView(ac, null);
    // The range 0 to 50 matches the ticks showLoading schedules at 100 ms each, about five seconds
    // in all.
    circleLoadingView.setMaxProgress(50);
    circleLoadingView.setProgress(0);

    FrameLayout loadingBox = findViewById(R.id.loading_box);
    loadingBox.addView(circleLoadingView, 0);

    FrameLayout.LayoutParams fl = circleLoadingView.getLayoutParams();
    fl.gravity = Gravity.CENTER;
    // The view is a fixed 124 dp square: with floatDPI 2 each side is 248 px, with 3 it is 372 px,
    // and intValue drops any fraction.
    circleLoadingView.getLayoutParams().width = Float.valueOf(floatDPI * 124).intValue();
    circleLoadingView.getLayoutParams().height = Float.valueOf(floatDPI * 124).intValue();
    showLoading(0);
  }

  @Override
  public void onResume() {
    super.onResume();
    ForumGA.SendScreenName(ac);
    lockSlideMenu();
  }

  public void callAPI(String vcode) {
    if (ac == null) {
      return;
    }

    // Login is checked before the code, so a logged-out user sees the login prompt even when the
    // code is also missing; the button of either dialog finishes the screen.
    if (!BasicTools.isLogin(ac)) {
      msgDialog("提示", "請登入來確認", (dialog, which) -> finish());
      return;
    }

    if (TextUtils.isEmpty(vcode)) {
      msgDialog("提示", "驗證碼取得失敗", (dialog, which) -> finish());
      return;
    }

    new AccountPostAPIV6(this.ac).postVerifyEmail(vcode, null, new VerifyFunc(),
        new VerifyDoUI());
  }

  /**
   * Each call schedules one tick 100 ms later on the main thread, and each tick calls showLoading
   * again with count + 1. showLoading(0) sets progress 1, and the tick from showLoading(50) sets
   * 51 and does not schedule another, since 51 is over 50.
   */
  public void showLoading(int count) {
    Observable.just(0)
        .delay(100, TimeUnit.MILLISECONDS)
        .map(integer -> null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UtilDoObjUI() {
          @Override
          public void onNext(Object object) {
            int next = count + 1;
            if (circleLoadingView != null) {
              circleLoadingView.setProgress(next);
            }
            if (next <= 50) {
              showLoading(next);
            }
          }
        });
  }

  /**
   * Passes the response through unchanged. Only a DefaultMetaBean with check code 200 triggers
   * Mobile01Utils.checkAuth; any other type reaches getCheckCode as null.
   */
  private class VerifyFunc implements Function<Object, Object> {
    @Override
    public Object apply(Object o) {
      DefaultMetaBean m = null;
      if (o instanceof DefaultMetaBean) {
        m = (DefaultMetaBean) o;
      }
      if (RetrofitToolsV6.getCheckCode(m) == 200) {
        Mobile01Utils.checkAuth(ac);
      }
      return o;
    }
  }

  /**
   * Handles the verify response on the UI side; an object that is not a DefaultMetaBean is checked
   * as null.
   */
  private class VerifyDoUI extends UtilDoObjUI {
    @Override
    public void onNext(Object object) {
      super.onNext(object);
      if (ac == null) {
        return;
      }

      DefaultMetaBean defaultMetaBean = null;
      if (object instanceof DefaultMetaBean) {
        defaultMetaBean = (DefaultMetaBean) object;
      }

      if (RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200) {
        Toast.makeText(ac, "驗證完成", Toast.LENGTH_LONG).show();
        // The VERIFICATION_ALL preference picks the destination: true goes to HomeActivity,
        // anything else opens ChangeEmailVerifyActivity2. Both paths clear the activities above
        // the target and close this screen.
        if (BasicTools.getBooleanSP(ac, "VERIFICATION_ALL")) {
          Toast.makeText(ac, "信箱驗證成功。", Toast.LENGTH_LONG).show();

          Intent intent = new Intent(ac, HomeActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
          ac.finish();
        } else {
          Intent intent = new Intent(ac, ChangeEmailVerifyActivity2.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
          ac.finish();
        }
      } else {
        // The server's error text is appended to the resend question, falling back to a fixed
        // failure message when the response has none.
        String message = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
        if (TextUtils.isEmpty(message)) {
          message = "驗證失敗";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setCancelable(true);
        builder.setTitle("驗證碼失效");
        builder.setMessage("想要重新傳送驗證電子郵件嗎？"
            + message);
        // Resend opens ChangeEmailConfirmActivity; the negative button only closes this screen.
        builder.setPositiveButton("重新傳送", (dialog, which) -> {
          Intent intent = new Intent(ac, ChangeEmailConfirmActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          ac.startActivity(intent);
          ac.finish();
        });
        builder.setNegativeButton("不，謝謝", (dialog, which) -> ac.finish());
        dialog = builder.create();
        dialog.show();
      }
    }
  }
}
