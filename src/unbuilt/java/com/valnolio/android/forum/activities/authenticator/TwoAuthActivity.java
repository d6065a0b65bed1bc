/*
 * Second sign-in step: takes a six-character authenticator code and sends it, together with the
 * username, password and two-factor token from the intent, to the account API. onCreate picks a
 * night or day layout, binds the views and reads the extras, then init sets the description and
 * attaches a watcher that sends as soon as the field holds exactly six characters. DoUI handles
 * the reply. Errors open a message dialog, while success stores the login, hides the keyboard,
 * opens either a requested screen or HomeActivity, posts a DoFinishEvent and finishes. A link
 * opens the Google Authenticator app or its store page.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.event.DoFinishEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilTextWatch;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class TwoAuthActivity extends Mobile01Activity {
    private Activity ac;

    /**
     * Credentials and token come from the intent. send does nothing unless username, password and
     * token are all non-empty.
     */
    private String username = null;
    private String password = null;
    private String m01Auth = null;
    /**
     * forward is a class name and forwardBundle holds its extras. After success they open the
     * screen that was requested, but only when the "user_vip" preference is set.
     */
    private Bundle forwardBundle = null;
    private String forward = null;

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;
    @BindView(R.id.open_google_authenticator)
    TextView openGoogleAuthenticator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (KeepParamTools.isNight(TwoAuthActivity.this)) {
            setMainLayout(R.layout.black_two_auth_layout);
        } else {
            setMainLayout(R.layout.light_two_auth_layout);
        }
        ButterKnife.bind(this);
        this.ac = TwoAuthActivity.this;

        Intent intent = getIntent();
        // Without an intent every field stays null, so a code is never sent.
        if (intent != null) {
            username = intent.getStringExtra("username");
            password = intent.getStringExtra("password");
            m01Auth = intent.getStringExtra("two_factor_token");

            forwardBundle = intent.getBundleExtra("REQUEST_BUNDLE");
            forward = intent.getStringExtra("REQUEST");
        }

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        ForumGA.SendScreenName(ac);
        lockSlideMenu();
    }

    private void init() {
        toolbarBackButton.setOnClickListener(v -> {
            finish();
        });

        toolbarTitle.setText(R.string.label_two_auth);

        // The description includes the username when one was passed; otherwise it uses a variant
        // without it.
        if (!TextUtils.isEmpty(username)) {
            String str = getString(R.string.label_two_auth_description_hint, username);
            description.setText(str);
        } else {
            String str = getString(R.string.label_two_auth_description_hint_empty);
            description.setText(str);
        }

        // Adds 0.4 em between characters to space out the code's digits.
        setLetterSpacing(code);

        code.addTextChangedListener(new CodeChange());
        BasicTools.focusKeyboard(ac, code);

        openGoogleAuthenticator.setOnClickListener(v -> openApp());
    }

    private void send(String crcode) {
        // Any empty value ends the call silently. The progress bar the watcher just showed then
        // stays visible until the field's length changes.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(m01Auth) || TextUtils.isEmpty(crcode)) {
            return;
        }

        DoUI doUI = new DoUI();
        AccountPostAPIV6 api = new AccountPostAPIV6(ac);
        // The code goes out with the stored credentials and token; DoUI receives the reply.
        api.postEmailAuth(username, password, crcode, m01Auth, null, doUI);
    }

    private void setLetterSpacing(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setLetterSpacing(0.4F);
    }

    /**
     * Tries three targets in order. First the installed app's launch intent, then a market: link
     * for a store app, then the Play Store web page if the market link throws. A failure of the
     * last attempt is only logged.
     */
    public void openApp() {
        if (ac == null) {
            return;
        }

        Intent intent = null;
        intent = ac.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.authenticator2");
        if (intent != null) {
            // NEW_TASK starts the other app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            ac.startActivity(intent);
        } else {
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.apps.authenticator2"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(intent);
            } catch (Exception e) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.apps.authenticator2"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ac.startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
    }

    private class CodeChange extends UtilTextWatch {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                return;
            }

            if (onLoadingProgress == null) {
                return;
            }

            // Sends each time the length becomes exactly six, for example on typing the sixth
            // digit or pasting six characters. Typing a seventh hides the progress bar but does
            // not cancel a request already sent, and deleting back to six sends again.
            if (s.length() == 6) {
                onLoadingProgress.setVisibility(View.VISIBLE);
                send(s.toString());
            } else {
                onLoadingProgress.setVisibility(View.GONE);
            }
        }
    }

    private class DoUI extends DisposableObserver<DefaultMetaBean> {
        @Override
        public void onNext(DefaultMetaBean metaBean) {
            if (ac == null) {
                return;
            }

            int status = RetrofitToolsV6.getCheckCode(metaBean);

            if (status != 200) {
                String msg = RetrofitToolsV6.getErrorMessage(metaBean);
                int errorCode = RetrofitToolsV6.getErrorCode(metaBean);

                // Status 400 with error code 996 gets a non-cancelable dialog whose only button
                // closes this screen. Other failures go to msgDialog and leave the screen open.
                if (status == 400 && errorCode == 996) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                    builder.setTitle(R.string.title_message);
                    builder.setMessage(msg);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                        if (ac == null) {
                            return;
                        }

                        ac.finish();
                    });

                    dialog = builder.create();
                    dialog.show();

                    return;
                }

                if (!TextUtils.isEmpty(msg)) {
                    msgDialog(msg);
                } else {
                    // With no server message, the status is formatted into the fallback string;
                    // for example, 500 is inserted into string_login_fail_code.
                    String str = getString(R.string.string_login_fail_code, status);
                    msgDialog(str);
                }
                return;
            }

            // Only a SigninAPI reply with a non-null response updates the stored login. Any other
            // 200 reply still continues to the navigation below.
            if (metaBean instanceof SigninAPI) {
                SigninAPI tmp = (SigninAPI) metaBean;
                if (tmp.getResponse() != null) {
                    auth = tmp.getResponse();
                    Mobile01Utils.login(ac, auth, true);
                }
            }

            // Hides the keyboard using the code field's window token before leaving the screen.
            InputMethodManager inputMethodManager = (InputMethodManager) ac.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(code.getWindowToken(), 0);


            // Forwarding loads the stored class name by reflection. A name that does not resolve
            // is only logged, and no screen is started.
            if (BasicTools.getBooleanSP(ac, "user_vip") && !TextUtils.isEmpty(forward)) {
                try {
                    Class<?> c = Class.forName(forward);

                    Intent i = new Intent(ac, c);
                    // CLEAR_TOP reuses an instance already in the back stack and drops the
                    // activities above it.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    if (forwardBundle != null) {
                        i.putExtras(forwardBundle);
                    }

                    ac.startActivity(i);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Intent i = new Intent(ac, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }

            // Sets the inherited authReset flag and the last init time, then posts a DoFinishEvent
            // carrying 5000 to EventBus subscribers before this screen finishes.
            authReset = true;
            KeepParamTools.setLastInitTime();

            EventBus.getDefault().post(new DoFinishEvent(5000));

            ac.finish();
        }

        @Override
        public void onError(Throwable e) {
            // The progress bar is hidden here because onComplete does not run after onError. The
            // dialog is skipped once the activity is null or finishing.
            e.printStackTrace();
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }
            if (ac == null || ac.isFinishing()) {
                return;
            }
            String msg = e.getLocalizedMessage();
            msgDialog(TextUtils.isEmpty(msg) ? getString(R.string.string_login_fail) : msg);
        }

        @Override
        public void onComplete() {
            // Hides the progress bar after a normal reply; onNext does not touch it.
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }
        }
    }

}
