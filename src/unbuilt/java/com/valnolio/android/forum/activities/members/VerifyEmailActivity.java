/*
 * Verifies an email address with an 8-character code typed into an EditText. Text changes are
 * debounced by 500 ms, and any value exactly 8 characters long is posted through
 * AccountPostAPIV6.postVerifyEmail. VerifyDoUI then finishes the activity with a toast on code
 * 200, or shows the server's message (or a fallback) in the message view. The button opens a
 * dialog that either moves on to ChangeEmailActivity or calls resendcallAPI. resendcallAPI posts a
 * resend request on an IO thread and reports the outcome on the main thread. The email extra is
 * only displayed, and verification passes null as the first argument.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VerifyEmailActivity extends Mobile01Activity {

    /**
     * Set in onCreate and checked before each dialog action, request and result handler runs.
     */
    private Activity   ac = null;
    // 驗證的email
    private String     email = null;
    private Toolbar    toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the layout of activity
        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_verify_email_layout);
        } else {
            setMainLayout(R.layout.light_verify_email_layout);
        }

        ac = this;
        // Used only to fill the email TextView; it is not sent with the verification request.
        email = getIntent().getStringExtra("email");

        // Set ToolBar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("驗證信箱");
        setSupportActionBar(toolbar);

        ((TextView)findViewById(R.id.title)).getPaint().setFakeBoldText(true);

        TextView textEmail = ((TextView)findViewById(R.id.email));
        textEmail.getPaint().setFakeBoldText(true);
        textEmail.setText(email);

        TextView textButton = ((TextView)findViewById(R.id.button));
        textButton.getPaint().setFakeBoldText(true);
        // The click handler builds a two-button dialog: the positive button changes the email and
        // closes this screen, the negative button asks for the confirmation mail again and keeps
        // this screen open.
        textButton.setOnClickListener(v->{
            if (ac == null) {
                return;
            }
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ac);
                dialogBuilder.setTitle(R.string.title_message);
                dialogBuilder.setMessage(R.string.account_email_number_dont_have_vcode);
                dialogBuilder.setPositiveButton(R.string.account_email_number_change_email,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (ac == null) {
                                return;
                            }
                            // 前往修改信箱
                            Intent newIntent = new Intent(ac, ChangeEmailActivity.class);
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ac.startActivity(newIntent);
                            ac.finish();
                        }
                    });
                dialogBuilder.setNegativeButton(R.string.account_phone_number_resend,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            resendcallAPI();
                        }
                    });
                // The dialog is stored in an inherited field rather than a local variable.
                dialog = dialogBuilder.create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        EditText editText = (EditText) findViewById(R.id.email_key);
        // RxTextView.textChanges emits the current text on subscribe and then every edit. debounce
        // passes a value only after 500 ms without further change; for example, typing "1234567"
        // and then "8" quickly yields a single "12345678". debounce delivers on a background
        // scheduler, so observeOn brings the value back to the main thread before callAPI runs.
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
                    // Values of any length other than 8, including 7 or 9 characters, are dropped
                    // without feedback.
                    if (charSequence != null && charSequence.length() == 8) {
                        callAPI(charSequence.toString());
                    }
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Google Analytics
        ForumGA.SendScreenName(ac);

        lockSlideMenu();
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
            // The keyboard is hidden before super.onPause while the window still has focus.
            BasicTools.hideKeyboard(ac);
        }
        super.onPause();
    }

    /**
     * Public entry point that repeats the length check, so a direct caller cannot post an empty
     * code or one whose length is not 8.
     */
    public void callAPI(String code) {
        if (!TextUtils.isEmpty(code) && code.length() == 8) {
            // The first argument is passed as null; the reply goes to a new VerifyDoUI instance.
            new AccountPostAPIV6(ac).postVerifyEmail(null, code, new VerifyDoUI());
        }
    }

    // POST resend email confirmation mail.
    public void resendcallAPI() {
        // Returns silently when not logged in, so the dialog's resend button then does nothing
        // visible.
        if (ac == null || !BasicTools.isLogin(ac)) {
            return;
        }
        // just(0) only triggers the chain, so that the blocking runPostResendConfirmation call
        // runs on an IO thread via subscribeOn.
        Observable.just(0).map(new Func1<Integer, DefaultMetaBean>() {
            @Override
            public DefaultMetaBean call(Integer integer) {
                AccountPostAPIV6 accountPostAPIV6 = new AccountPostAPIV6(ac);
                return accountPostAPIV6.runPostResendConfirmation("email");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<DefaultMetaBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(DefaultMetaBean string) {
                    // Three outcomes: meta code 200 shows a toast; a meta error puts its message
                    // into the message view; a null body, a null meta or a meta without error
                    // shows the fixed "驗證失敗" text.
                    if (string != null && string.getMeta() != null
                            && string.getMeta().getCode() == 200) {
                        Toast.makeText(ac, "已經發送", Toast.LENGTH_LONG).show();
                    } else if (string != null && string.getMeta() != null
                            && string.getMeta().getError() != null) {
                        TextView textView = (TextView) findViewById(R.id.message);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(string.getMeta().getError().getMessage());
                    } else {
                        TextView textView = (TextView) findViewById(R.id.message);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText("驗證失敗");
                    }
                }
            });
    }

    /**
     * Result handler for postVerifyEmail; the base class's onNext runs first, before this class
     * checks ac and the result.
     */
    private class VerifyDoUI extends UtilDoObjUI {
        @Override
        public void onNext(Object object) {
            super.onNext(object);
            if (ac == null) {
                return;
            }
            DefaultMetaBean data = null;
            // A result that is not a DefaultMetaBean leaves data null, and it is handed to
            // RetrofitToolsV6 as is.
            if (object instanceof DefaultMetaBean) {
                data = (DefaultMetaBean) object;
            }
            // Only code 200 counts as success and closes the screen; every other code keeps the
            // screen open so another code can be typed.
            if (RetrofitToolsV6.getCheckCode(data) == 200) {
                Toast.makeText(ac, "驗證完成", Toast.LENGTH_LONG).show();
                ac.finish();
            } else {
                String errorMessage = RetrofitToolsV6.getErrorMessage(data);
                // An empty server message is replaced by "驗證失敗", so the message view never becomes
                // visible with empty text.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "驗證失敗";
                }
                TextView textView = (TextView) findViewById(R.id.message);
                textView.setVisibility(View.VISIBLE);
                textView.setText(errorMessage);
            }
        }
    }
}
