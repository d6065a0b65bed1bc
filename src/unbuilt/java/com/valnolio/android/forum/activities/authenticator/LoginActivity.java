/*
 * Signs a user in with email and password, and each attempt first needs a reCaptcha token from
 * LoginReCaptchaActivity. login checks the fields and opens that screen for a result.
 * onActivityResult passes the token to alterReCaptcha, which posts the credentials and token
 * through AccountPostAPIV6 with a DoUI observer. DoUI routes the reply: HTTP 400 with error code
 * 995 and a JSON body goes to needTwoAuth, other non-200 replies go to loginFailed, and a 200
 * SigninAPI stores the session and calls loginSuccess. forward and forwardBundle, read from the
 * intent that needLogin builds, let loginSuccess or the two-factor screen reopen the page that
 * asked for login.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.members.ResendPasswordActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.TwoAuthMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.event.DoFinishEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class LoginActivity extends Mobile01Activity {

    /**
     * Extra keys: REQUEST carries the class name of the activity to return to, and REQUEST_BUNDLE
     * carries that activity's extras.
     */
    public static final String REQUEST         = "REQUEST";
    public static final String REQUEST_BUNDLE  = "REQUEST_BUNDLE";

    private Activity ac;
    /**
     * Filled in onCreate from the launching intent and left null when login was opened without
     * them, in which case loginSuccess falls back to HomeActivity.
     */
    private Bundle   forwardBundle = null;
    private String   forward = null;
    /**
     * Starts false, matching the hidden password, and flips on each tap of passwordHide.
     */
    private boolean  isShowPassword = false;

    /*--------------------------------------------------
        BindView
     -------------------------------------------------*/
    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.email)
    AutoCompleteTextView emailView;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.password)
    EditText passwordView;
    @BindView(R.id.password_hide)
    ImageView passwordHide;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.signup)
    TextView signup;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMainLayout(R.layout.login_layout);

        ButterKnife.bind(this);

        ac = this;

        // 取資料
        Intent intent = getIntent();
        if (intent != null) {
            forwardBundle   = intent.getBundleExtra(REQUEST_BUNDLE);
            forward         = intent.getStringExtra(REQUEST);
        }

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
        lockSlideMenu();
    }

    @Override
    protected void onPause() {
        if (ac != null) {
            // Hides the soft keyboard whenever the screen leaves the foreground, including when
            // the reCaptcha screen opens on top.
            BasicTools.hideKeyboard(ac);
        }
        super.onPause();
    }

    /**
     * Finishes this screen only for action 5000; a null event or any other action is ignored.
     */
    @Subscribe
    public void onEvent(DoFinishEvent event) {
        if (ac == null) {
            return;
        }
        if (event != null) {
            int action = event.getAction();
            switch(action) {
                case 5000:
                {
                    ac.finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            // Only the reCaptcha request code is handled. A cancelled or failed result, or a
            // result with no data, leaves the form as it is so the user can tap login again.
            case LoginReCaptchaActivity.GoogleReCaptcha: {
                if (resultCode != RESULT_OK) {
                    // cancelled or failed: nothing to do
                } else {
                    if (data != null) {
                        String recaptcha = data.getStringExtra("recaptcha");
                        // A null or empty token is handled in alterReCaptcha, which shows a toast
                        // instead of posting.
                        alterReCaptcha(recaptcha);
                    }
                }
            }
                break;
        }
    }

    //
    // tool flow
    private void init() {

        emailView.addTextChangedListener(new EmailChange());

        String email = BasicTools.getStringSP(ac, "last_email");
        if (!TextUtils.isEmpty(email)) {
            String strEmail = email.trim().toLowerCase();
            String aEmail[] = strEmail.split(",");
            if (aEmail != null && aEmail.length > 0) {
                emailView.setText(aEmail[0]);
            }
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one reCaptcha screen, not two.
        RxView.clicks(login)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> login());

        homeBack.setOnClickListener(v -> finish());
        signup.setOnClickListener(v -> signup());
        signup.getPaint().setFakeBoldText(true);
        delete.setOnClickListener(v -> {
            if (emailView != null) {
                emailView.setText("");
            }
        });

        // Opens ResendPasswordActivity and closes this screen; the forward target is not passed
        // along.
        forget.setOnClickListener(v -> {
            if (ac == null) {
                return;
            }
            Intent intent = new Intent(ac, ResendPasswordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            ac.finish();
        });

        // show or hide the password
        passwordHide.setOnClickListener(v -> {

            isShowPassword = !isShowPassword;
            if(isShowPassword){
                // After the input type changes, the cursor is moved back to the end of the text
                // and the icon is swapped to match the new state.
                passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordView.setSelection(passwordView.getText().length());
                passwordHide.setImageResource(R.drawable.password_reveal_white);
            }else{
                passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordView.setSelection(passwordView.getText().length());
                passwordHide.setImageResource(R.drawable.password_hide_white);
            }
        });
    }

    //
    // action flow
    public void login() {
        if (ac == null) {
            return;
        }
        String email        = emailView.getText().toString();
        String pwd          = passwordView.getText().toString();

        // Both fields must be non-empty, and an empty email is reported before an empty password.
        // Only emails longer than five characters are saved here. The credentials themselves are
        // read again in alterReCaptcha after the token returns.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)) {

            if (email.length() > 5) {
                BasicTools.setLastEmail(ac, email);
            }

            // get a reCaptcha token from the WebView page before posting the login
            Intent intent = new Intent(ac, LoginReCaptchaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Started on ac for a result, so the token comes back in onActivityResult under
            // LoginReCaptchaActivity.GoogleReCaptcha.
            ac.startActivityForResult(intent, LoginReCaptchaActivity.GoogleReCaptcha);

        } else {
            if (TextUtils.isEmpty(email)) {
                msgDialog(getString(R.string.login_error_username));
            } else {
                msgDialog(getString(R.string.login_error_passwrod));
            }
        }
    }

    public void signup(){
        if(ac==null){return;}

        Intent intent = new Intent(ac, SignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
        ac.finish();
    }

    //
    // action tool
    private void needTwoAuth (TwoAuthMetaBean authAPI) {
        // Opens TwoAuthActivity with the typed username and password, the two_factor_token from
        // the response, and the forward target, so that screen can return to the original page.
        // Each extra is added only when it is non-empty. This screen is not finished here.
        if (ac == null || authAPI == null) {
            return;
        }

        String email        = emailView.getText().toString();
        String pwd          = passwordView.getText().toString();
        String tokenTA      = null;

        if (authAPI.getResponse() != null) {
            tokenTA = authAPI.getResponse().getTwoFactorToken();
        }

        Intent intent = new Intent(ac, TwoAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (forwardBundle != null) {
            intent.putExtra(REQUEST_BUNDLE, forwardBundle);     // 回跳去的 reuqest, param.
        }
        if (!TextUtils.isEmpty(forward)) {
            intent.putExtra(REQUEST, forward);                  // 回跳去的 反射class name
        }
        if (!TextUtils.isEmpty(email)) {
            intent.putExtra("username", email);
        }
        if (!TextUtils.isEmpty(pwd)) {
            intent.putExtra("password", pwd);
        }
        if (!TextUtils.isEmpty(tokenTA)) {
            intent.putExtra("two_factor_token", tokenTA);
        }
        ac.startActivity(intent);
    }

    private void loginFailed(DefaultMetaBean bean, int httpStatusCode){
        if (ac == null) {
            return;
        }
        // When the server gives a message, it is shown in a dialog whose negative button leads to
        // ResendPasswordActivity. Without one, string_login_fail_code is shown with the HTTP
        // status filled in, such as 500.
        String msg = RetrofitToolsV6.getErrorMessage(bean);
        if (!TextUtils.isEmpty(msg)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setTitle(R.string.title_message);
                builder.setMessage(msg);
                builder.setPositiveButton(R.string.message_confirm, null);
                builder.setNegativeButton(R.string.account_login_forget, (dialog, which) -> {

                    if (ac == null) {
                        return;
                    }

                    Intent intent = new Intent(ac, ResendPasswordActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ac.startActivity(intent);
                    ac.finish();
                });
                dialog = builder.create();
                dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            msgDialog(getString(R.string.string_login_fail_code, httpStatusCode));
        }
    }

    private void loginSuccess() {
            if (ac == null) {
                return;
            }
            // The keyboard is hidden from both fields before the next screen opens.
            InputMethodManager im = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(emailView.getWindowToken(), 0);
            im.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);

            // The forward target is reopened only when the user_vip preference is true and a class
            // name was passed, and its saved extras are restored with putExtras. If the class
            // cannot be found, no screen is started, but this one still finishes below.
            if (BasicTools.getBooleanSP(ac, "user_vip") && !TextUtils.isEmpty(forward)) {
                try {
                    Class forwardClass = Class.forName(forward);

                    Intent intent = new Intent(ac, forwardClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (forwardBundle != null) {
                        intent.putExtras(forwardBundle);
                    }
                    startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent(ac, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            // Every success path sets authReset and the last init time and returns RESULT_OK
            // before finishing, so a caller that started this screen for a result sees success.
            authReset = true;
            KeepParamTools.setLastInitTime();
            ac.setResult(RESULT_OK, new Intent());
            ac.finish();
    }

    //
    // webview flow
    private void alterReCaptcha(String reCaptcha) {
        if (ac == null || emailView == null || passwordView == null) {
            return;
        }
        // An empty token means the reCaptcha screen returned nothing usable, so a toast is shown
        // and nothing is posted.
        if (TextUtils.isEmpty(reCaptcha)) {
            Toast.makeText(ac, R.string.safety_net_toast, Toast.LENGTH_LONG).show();
            return;
        }

        String email        = emailView.getText().toString();
        String pwd          = passwordView.getText().toString();

        // The fields are read again because the token arrives from a separate screen; if either is
        // empty, the generic failure toast is shown. The spinner shown here is hidden by DoUI's
        // onError or onComplete.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)) {
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.VISIBLE);
            }
            // DoUI keeps the email as it was typed at post time and saves it as the last email on
            // success or when two-factor sign-in is required.
            DoUI ui = new DoUI(emailView.getText().toString());
            AccountPostAPIV6 api = new AccountPostAPIV6(ac);
            api.postEmailAuth(email, pwd, null, null, reCaptcha, ui);
        } else {
            Toast.makeText(ac, R.string.string_login_fail, Toast.LENGTH_LONG).show();
        }
    }

    //
    // static 共用
    public static boolean needLogin(Activity activity) {
        // When the given activity is not logged in, opens this screen with the caller's extras and
        // class name, finishes the caller and returns true. It returns false and does nothing when
        // the user is logged in or the activity is null.
        boolean rs = false;
        if(activity != null && BasicTools.isLogin(activity) == false) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(REQUEST_BUNDLE, activity.getIntent().getExtras());
            intent.putExtra(LoginActivity.REQUEST, activity.getClass().getName());
            activity.startActivity(intent);
            activity.finish();
            rs = true;
        }
        return rs;
    }

    private class DoUI extends DisposableObserver<DefaultMetaBean> {

        private String sEmail;

        public DoUI(String sEmail) {
            this.sEmail = sEmail;
        }

        @Override
        public void onNext(DefaultMetaBean response) {
            if (ac == null || emailView == null || passwordView == null) {
                return;
            }

            // http status code.
            int httpStatusCode = RetrofitToolsV6.getCheckCode(response);
            // Any status other than 200 is a failure, except 400 with error code 995 and a JSON
            // body, which is parsed as TwoAuthMetaBean. For example, 400 with code 995 goes to
            // needTwoAuth, while 400 with any other code goes to loginFailed.
            if (httpStatusCode != 200) {

                // server response code.
                int errorCode = RetrofitToolsV6.getErrorCode(response);
                if (httpStatusCode == 400 && errorCode == 995 && !TextUtils.isEmpty(response.getJson())) {
                    String json = response.getJson();
                    TwoAuthMetaBean twoAuthMetaBean = M01GSON.getGson().fromJson(json, TwoAuthMetaBean.class);

                    BasicTools.setLastEmail(ac, sEmail);
                    // 跳 two auth screen
                    needTwoAuth(twoAuthMetaBean);
                } else {
                    loginFailed(response, httpStatusCode);
                }
            } else {

                // A 200 reply that is not a SigninAPI is ignored. A present sign-in response is
                // stored in auth and passed to Mobile01Utils.login, and loginSuccess runs either
                // way.
                if (response instanceof SigninAPI) {

                    BasicTools.setLastEmail(ac, sEmail);

                    SigninAPI signinAPI = (SigninAPI) response;

                    if (signinAPI.getResponse() != null) {
                        auth = signinAPI.getResponse();
                        Mobile01Utils.login(ac, auth, true);
                    }

                    // login success
                    loginSuccess();

                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // onComplete is not called after onError, so the spinner must be hidden here; network
            // or parsing errors then show the generic failure toast.
            e.printStackTrace();
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }
            if (ac != null) {
                Toast.makeText(ac, R.string.string_login_fail, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onComplete() {
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the clear button only while the email field holds text.
     */
    private class EmailChange extends UtilTextWatch {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s != null && s.length() > 0) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
        }
    }
}
