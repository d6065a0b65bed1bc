/*
 * Screen that takes an SMS code for the phone number passed in the "phone" intent extra and posts
 * it to the account API. onCreate picks a night or day layout, binds the views with ButterKnife
 * and reads the extra, then init wires the listeners. The text watcher enables the submit button
 * only while isVerify accepts the field. The click handler checks the value again and posts it
 * through AccountPostAPIV6 with a DoUI observer, whose success path logs the user out and closes
 * the screen. The "didn't receive" link goes back to AppSettings instead.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.HashMap;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PhoneVerifyActivity extends Mobile01Activity {
    /**
     * Set to this activity in onCreate; every handler below returns early while it is still null.
     */
    private Activity ac;

    /**
     * Number shown on screen, taken from the "phone" extra. It stays null if the extra is absent,
     * and then the miss link does nothing.
     */
    private String phone = null;
    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.verify)
    EditText verify;
    @BindView(R.id.miss)
    TextView miss;
    @BindView(R.id.button)
    TextView button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (KeepParamTools.isNight(PhoneVerifyActivity.this)) {
            setMainLayout(R.layout.black_phone_verify);
        } else {
            setMainLayout(R.layout.light_phone_verify);
        }
        // Binding has to follow setMainLayout, because the bound views live in that layout and
        // init uses them right after.
        ButterKnife.bind(this);
        this.ac = PhoneVerifyActivity.this;

        Intent intent = getIntent();
        this.phone = intent.getStringExtra("phone");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        HashMap<String, String> map = new HashMap<>();
        map.put("p", "1");
        ForumGA.SendScreenName(ac, map);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the soft keyboard of the code field whenever the screen leaves the foreground.
        BasicTools.hideKeyboard(ac, verify);
    }

    private void init() {
        toolbarTitle.setText(R.string.account_phone_number_verify_phone);
        toolbarBackButton.setOnClickListener(v -> {
            finish();
        });

        Mobile01UiTools.setText(phoneNumber, phone);

        // The button's enabled state is set only from this watcher, so until the first edit it
        // keeps whatever the layout gives it.
        verify.addTextChangedListener(new VerifyChange());
        button.setOnClickListener(new VerifyClick());

        miss.setOnClickListener(new MissClick());
    }

    /**
     * Returns the field's current text, or null when the view is not bound.
     */
    private String getVerify() {
        if (verify == null) {
            return null;
        }

        return verify.getText().toString();
    }

    /**
     * Accepts eight or more characters that are all digits. For example, "1234567" fails on
     * length, "1234abcd" fails on digits, and "12345678" passes. Null and empty both fail.
     */
    private boolean isVerify(String str) {
        return !TextUtils.isEmpty(str) && str.length() >= 8 && TextUtils.isDigitsOnly(str);
    }

    private class VerifyChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ac == null) {
                return;
            }

            if (s == null) {
                return;
            }

            // Reads the field through getVerify rather than s, so the check sees the full text
            // after the edit. A failing value both disables the button and dims it to half alpha.
            String value = getVerify();
            if (isVerify(value)) {
                button.setEnabled(true);
                button.setAlpha(1F);
            } else {
                button.setEnabled(false);
                button.setAlpha(0.5F);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class VerifyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String value = getVerify();

            if (ac == null) {
                return;
            }

            // The value is validated again here because the layout may leave the button enabled
            // before any text is typed.
            if (!isVerify(value)) {
                return;
            }

            AccountPostAPIV6 api = new AccountPostAPIV6(ac);
            api.postVerifyPhone(value, new DoUI());
        }
    }

    private class MissClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (ac == null) {
                return;
            }

            // A phone number from the extras is required; without one the tap is ignored.
            if (TextUtils.isEmpty(phone)) {
                return;
            }

            EventTools.sendGaEvent(ac, "Account", "Tapped didn't receive SMS");

            Intent i = new Intent(ac, AppSettings.class);
            // CLEAR_TOP returns to an AppSettings instance already in the back stack instead of
            // stacking a new one, and this screen then finishes.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(i);
            ac.finish();
        }
    }

    private class DoUI extends DisposableObserver<DefaultMetaBean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            if (ac == null) {
                return;
            }

            // 200 means the code was accepted. Any other value shows the server's error message,
            // or a generic send-failure string when that message is empty.
            int checkCode = RetrofitToolsV6.getCheckCode(metaBean);

            if (checkCode != 200) {
                String errorMessage = RetrofitToolsV6.getErrorMessage(metaBean);

                if (!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(ac, R.string.string_send_fail, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(ac, R.string.string_verify_finish_please_login, Toast.LENGTH_LONG).show();
                // After success the session is ended through Mobile01Utils.logout, matching the
                // toast that asks the user to log in again, and the screen then closes.
                Mobile01Utils.logout(ac, true);
                ac.finish();
            }
        }
    }

}
