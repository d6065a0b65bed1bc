/*
 * Checks a logged-in user's email verification state and accepts an 8-character code to complete
 * it. onCreate picks a night or light layout, sends users without a session to the login screen,
 * then runs an auth check on an IO thread. On the main thread, the check's result either closes
 * the screen, hands a vcode extra to the code-entry screen, or fills in the email. Typed text is
 * debounced and reaches callAPI only at exactly 8 characters; callAPI hands VerifyFunc and
 * VerifyDoUI to postVerifyEmail. The fields ac, vcode and detail are shared by these callbacks.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.editors.EditorActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 驗證信箱
 */
public class VerifyEmailSwitchActivity extends Mobile01Activity {

    /**
     * Set to this in onCreate; onPause, callAPI and the response callbacks check it for null
     * before touching views or starting screens.
     */
    private Activity    ac            = null;
    private Toolbar     toolbar;
    /**
     * Decides the login redirect in onCreate; no other shown code reads it.
     */
    private boolean     isLogin       = false;
    /**
     * Taken from the "vcode" extra. When it is non-empty and the user is not yet email-verified,
     * it is passed on to ChangeEmailVerifyActivity instead of being typed here.
     */
    private String      vcode         = null;

    /**
     * Holds the user from the latest auth read; both the auth-check callback and VerifyDoUI
     * overwrite it.
     */
    private UserDetail  detail        = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and, later, the close menu follow the same night-mode setting, so the two
        // always match.
        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_verify_email_switch_layout);
        } else {
            setMainLayout(R.layout.light_verify_email_switch_layout);
        }

        ac = this;
        // Read here and again in onResume, since login may change while the screen is in the
        // background.
        isLogin = BasicTools.isLogin(this);

        Intent intent = getIntent();
        vcode = intent.getStringExtra("vcode");

        // Set ToolBar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_change_email_sended);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Mobile01UiTools.initMenuIcon(ac, toolbar, "return");

        // finish() does not stop onCreate, so the auth check and text watcher below are still set
        // up.
        if (!isLogin) {
            Intent newIntent = new Intent(ac, LoginActivity.class);
            // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it
            // are closed instead of stacking a second copy.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newIntent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            newIntent.putExtra("REQUEST", VerifyEmailSwitchActivity.class.getName());
            startActivity(newIntent);
            finish();
        }

        // just(0) only gives checkAuthAutoLogout a stream to run on the IO thread. Its String
        // result arrives in onNext on the main thread, where Toasts and views can be used.
        Observable.just(0).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return Mobile01Utils.checkAuthAutoLogout(ac);
            }
        }).subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Subscriber<String>() {
               @Override
               public void onCompleted() {
               }
               @Override
               public void onError(Throwable e) {
                   // A failed check is only logged, so the screen stays open with no email shown.
                   e.printStackTrace();
               }
               @Override
               public void onNext(String string) {
                   // Assigns detail as part of the test; the email at the end reads this value.
                   if (auth != null && (detail = auth.getUser()) != null) {
                       // Full verification closes with a toast; email-only verification closes
                       // quietly; an unverified user with a vcode extra goes to code entry.
                       if (detail.isVerified()) {
                           Toast.makeText(ac, "顯示帳號已啟動成功", Toast.LENGTH_LONG).show();
                           finish();
                       } else if (detail.isEmailVerified()) {
                           finish();
                       } else if (!TextUtils.isEmpty(vcode)) {
                           // 切換至輸入vcode
                           Intent intent = new Intent(ac, ChangeEmailVerifyActivity.class);
                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           intent.putExtra("vcode", vcode);
                           startActivity(intent);
                           finish();
                       }
                   } else if (auth == null || auth.getUser() == null) {
                       // A non-empty message from the auth check is shown as it is; an empty or
                       // null one falls back to the generic token error. Either way the screen
                       // closes.
                       if (!TextUtils.isEmpty(string)) {
                           Toast.makeText(ac, string, Toast.LENGTH_LONG).show();
                       } else {
                           Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
                       }
                       finish();
                   }
                   // Runs after any branch, even one that called finish(), which is harmless since
                   // the view still exists.
                   if (detail != null && !TextUtils.isEmpty(detail.getEmail())) {
                       TextView emailTextView = (TextView) findViewById(R.id.email);
                       emailTextView.setText(detail.getEmail());
                   }
               }
           });

        // The code field drives submission; there is no submit button in this flow.
        EditText editText = (EditText) findViewById(R.id.code);
        // Same 500 ms debounce and exact 8-character rule as the email screen.
        RxTextView.textChanges(editText)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CharSequence>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(CharSequence charSequence) {
                    // Only a length of exactly 8 submits. "ABCD123" (7) or "ABCD12345" (9) do
                    // nothing, and typing "ABCD1234" then pausing 500 ms sends one request.
                    if (charSequence != null && charSequence.length() == 8) {
                        callAPI(charSequence.toString());
                    }
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view each time it comes to the front, not just once on creation.
        ForumGA.SendScreenName(ac);
        lockSlideMenu();
        isLogin = BasicTools.isLogin(ac);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 若使用者的裝置為深色時，使用黑色關閉icon選單
        if (KeepParamTools.isNight(ac)) {
            getMenuInflater().inflate(R.menu.black_close_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.light_close_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // 關閉
            case android.R.id.home:
            // The toolbar's up arrow and the cancel menu item both close the screen. The call
            // still falls through to super.onOptionsItemSelected.
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (ac != null) {
            // Hides the soft keyboard before pausing so it does not stay open over the next
            // screen.
            BasicTools.hideKeyboard(ac);
        }
        super.onPause();
    }

    public void callAPI(String code) {
        // Repeats the 8-character rule so direct callers cannot send a code of another length. A
        // null ac or an empty code returns before the progress view is shown.
        if (ac == null || TextUtils.isEmpty(code) || code.length() != 8) {
            return;
        }
        // The progress view is shown here and hidden in VerifyDoUI.onCompleted.
        ac.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // The code is sent as the second argument. VerifyFunc and VerifyDoUI receive the response.
        new AccountPostAPIV6(ac).postVerifyEmail(null, code, new VerifyFunc(), new VerifyDoUI());
    }

    /**
     * Runs before VerifyDoUI and refreshes auth when the code is accepted, so the next step sees
     * the updated user.
     */
    private class VerifyFunc implements io.reactivex.rxjava3.functions.Function<Object, Object> {

        @Override
        public Object apply(Object object) {
            DefaultMetaBean data = null;
            if (object instanceof DefaultMetaBean) {
                // Responses of any other type leave data null, and that null is what getCheckCode
                // receives.
                data = (DefaultMetaBean) object;
            }
            if (RetrofitToolsV6.getCheckCode(data) == 200) {
                Mobile01Utils.checkAuth(ac);
            }
            // Returns the response unchanged, so VerifyDoUI inspects the same object.
            return object;
        }
    }

    /**
     * Turns the verification response into UI: on code 200 it shows a toast and closes the screen,
     * otherwise it shows an error under the input.
     */
    private class VerifyDoUI extends UtilDoObjUI {
        @Override
        public void onNext(Object object) {
            // Calls the base handling first, before the null check on ac.
            super.onNext(object);
            if (ac == null) {
                return;
            }
            DefaultMetaBean data = null;
            if (object instanceof DefaultMetaBean) {
                data = (DefaultMetaBean) object;
            }
            if (RetrofitToolsV6.getCheckCode(data) == 200) {
                Toast.makeText(ac, "驗證完成", Toast.LENGTH_LONG).show();
                // Reads auth again because VerifyFunc may have refreshed it; only a fully verified
                // user moves on to the next screen.
                detail = auth != null ? auth.getUser() : null;
                if (detail != null && detail.isVerified()) {
                    Intent intent = new Intent(ac, ChangeEmailVerifyActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ac.startActivity(intent);
                }
                // The screen closes on success whether or not the next screen was opened.
                ac.finish();
            } else {
                // Falls back to a fixed failure text when the server gives no message, so the
                // message view is never shown empty.
                String errorMessage = RetrofitToolsV6.getErrorMessage(data);
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "驗證失敗";
                }
                TextView textView = (TextView) findViewById(R.id.message);
                // The message view stays visible with the last error. A later successful attempt
                // closes the screen rather than clearing it.
                textView.setVisibility(View.VISIBLE);
                textView.setText(errorMessage);
            }
        }

        /**
         * Hides progress after success or failure; the failed path keeps the screen open for
         * another try.
         */
        @Override
        public void onCompleted() {
            super.onCompleted();
            if (ac == null) {
                return;
            }
            ac.findViewById(R.id.progress).setVisibility(View.GONE);
        }
    }
}
