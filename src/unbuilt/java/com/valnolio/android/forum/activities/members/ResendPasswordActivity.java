/*
 * Runs the password-reset request screen, where the user picks email or phone, enters it and
 * submits. onCreate builds a PhonePopup over a shared PhoneModel and requests the phone country
 * codes. The listeners are attached and the last-used values are prefilled only in init, which
 * PhoneCodeUI.onNext calls. ResetClick checks the selected field, posts the request and shows the
 * progress view. PostUI then shows a result dialog, and on success its OK opens
 * RenewPasswordActivity and finishes this screen. The country id chosen in the popup is kept in
 * country by PhoneAction and read when a phone request is posted.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.PhoneModel;
import com.valnolio.android.forum.activities.authenticator.PhonePopup;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.ResendPasswordLayoutBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilTextWatch;
import com.valnolio.android.forum.util.UtilActivity;

import io.reactivex.rxjava3.functions.Consumer;

// 忘記密碼
public class ResendPasswordActivity extends UtilActivity {

    private Activity ac = null;
    /**
     * Holds the latest dialog made by msgDialog, so that onDestroy can dismiss it; each call
     * overwrites the reference without dismissing the earlier dialog.
     */
    private Dialog dialog = null;
    private PhonePopup popup = null;
    private PhoneModel model = null;
    /**
     * Country id sent with a phone reset request. It stays "1" until an entry is picked in the
     * popup.
     */
    private String country = "1";

    private ResendPasswordLayoutBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResendPasswordLayoutBinding.inflate(getLayoutInflater());
        setMainLayout(binding.getRoot());

        ac = this;
        model = new PhoneModel();
        popup = new PhonePopup(ac, model, new PhoneAction());

        AccountGetAPIV6 helper = new AccountGetAPIV6(ac);
        // The screen gets its listeners only from this request's callback, because
        // PhoneCodeUI.onNext is what calls init.
        helper.getPhoneCountryCode(new PhoneCodeUI());
    }

    @Override
    public void onResume() {
        super.onResume();

        lockSlideMenu();

        ForumGA.SendScreenName(ac);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != ac) {
            BasicTools.hideKeyboard(ac);
        }

        // Any exception from dismiss is swallowed, and the reference is cleared so the destroyed
        // screen holds no dialog.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }

            dialog = null;
        } catch (Exception e) { }
    }

    private void init() {
        if (null == ac || null == binding || null == popup) {
            return;
        }

        RadioListener radioTabListener = new RadioListener();
        binding.radioGroup.setOnCheckedChangeListener(radioTabListener);

        ResetClick resetClick = new ResetClick();
        binding.reset.setOnClickListener(resetClick);
        // The code button hands the phone field to the popup; an entry picked there reaches
        // PhoneAction.
        binding.code.setOnClickListener(v ->
                popup.init(binding.phone)
        );

        // Each watcher recolors both fields, so editing either one refreshes the validity colors
        // of both.
        binding.email.addTextChangedListener(new TextChange());
        binding.phone.addTextChangedListener(new TextChange());

        // Runs after the watchers are attached, so the prefilled text fires them and the stored
        // values are colored at once.
        initDefault();
    }

    private void initDefault() {
        String temp = BasicTools.getStringSP(ac, "last_email");

        if (!TextUtils.isEmpty(temp)) {
            temp = temp.trim().toLowerCase();
            String[] temps = temp.split(",");

            if (null != binding && temps.length > 0) {
                binding.email.setText(temps[0]);
            }
        }

        temp = BasicTools.getStringSP(ac, "last_phone");
        if (!TextUtils.isEmpty(temp)) {
            binding.phone.setText(temp);
        }
    }

    /**
     * Shows nothing if title or msg is empty. A null listener lets OK just close the dialog.
     */
    public void msgDialog(String title, String msg, DialogInterface.OnClickListener listener) {
        if (null == ac || TextUtils.isEmpty(title) || TextUtils.isEmpty(msg)) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ac);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(getText(android.R.string.ok), listener);
        dialog = alertDialogBuilder.create();
        dialog.show();
    }

    private class RadioListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (null == ac) {
                return;
            }

            // Only these two ids change visibility. ResetClick reads radioEmail, not which
            // container is visible.
            switch (checkedId) {
                case R.id.radio_email: //點到Email
                    binding.emailContainer.setVisibility(View.VISIBLE);
                    binding.phoneContainer.setVisibility(View.GONE);
                    break;

                case R.id.radio_phone: //點到Phone
                    binding.emailContainer.setVisibility(View.GONE);
                    binding.phoneContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private class ResetClick implements View.OnClickListener {

        public ResetClick() { }

        @Override
        public void onClick(View v) {
            if (null == ac || null == binding) {
                return;
            }

            AccountPostAPIV6 helper = new AccountPostAPIV6(ac);
            // Any state other than email checked, including nothing checked, takes the phone path.
            if (binding.radioEmail.isChecked()) {
                String email = binding.email.getText().toString();
                if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Only one of email and phone is passed, and PostUI uses that to pick the
                    // success dialog and the type it passes on.
                    helper.postEmailResendPassword(email, new PostUI(email, null));
                    binding.progress.setVisibility(View.VISIBLE);
                    // Saves both fields' current text, including the one not selected, before the
                    // server answers.
                    saveData();
                } else {
                    showFailed();
                }
            } else {
                String ph = binding.phone.getText().toString();
                if (TextUtils.isEmpty(ph) || !Patterns.PHONE.matcher(ph).matches()) {
                    showFailed();
                } else {
                    // Sends the country id from the popup, not the dialing code shown on the
                    // button.
                    helper.postPhoneResendPassword(country, ph, new PostUI(null, ph));
                    binding.progress.setVisibility(View.VISIBLE);
                    saveData();
                }
            }
        }

        // 將email跟phone保存在SP
        private void saveData() {
            if (null == ac || null == binding) {
                return;
            }

            String email = binding.email.getText().toString();
            String phone = binding.phone.getText().toString();

            BasicTools.setLastEmail(ac, email);
            BasicTools.setLastPhone(ac, phone);
        }

        private void showFailed() {
            String title = ac.getString(R.string.tooltip_menu_title);
            String msg = ac.getString(R.string.resend_password_check_all);

            msgDialog(title, msg, null);
        }
    }

    // 點OK後前往重設密碼頁
    private class FinishClick implements DialogInterface.OnClickListener {
        private final String type;
        public FinishClick(String type) {
            this.type = type;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (ac == null) {
                return;
            }

            // The type extra is "email" or "phone", from whichever request succeeded.
            Intent intent = new Intent(ac, RenewPasswordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("type", type);
            ac.startActivity(intent);

            // Finishing keeps Back from returning to this form after the reset page opens.
            ac.finish();
        }
    }

    private class PostUI extends UtilDoUI {

        private String email;
        private String phone;

        public PostUI(String email, String phone) {
            this.email = email;
            this.phone = phone;
        }

        @Override
        public void onNext(DefaultMetaBean data) {
            if (null == ac || (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone))) {
                return;
            }

            // Only code 200 counts as success, and any other code shows the error dialog.
            int code = RetrofitToolsV6.getCheckCode(data);
            if (code == 200) {
                // Email is checked first, and a request only ever carries one of the two values.
                if (!TextUtils.isEmpty(email)) {
                    // email
                    BasicTools.setLastEmail(ac, email);
                    String title = ac.getString(R.string.resend_password_email_title);
                    String msg = ac.getString(R.string.resend_password_email_description);
                    msgDialog(title, msg, new FinishClick("email"));
                } else {
                    // phone
                    BasicTools.setLastPhone(ac, phone);
                    String title = ac.getString(R.string.resend_password_phone_title);
                    String msg = ac.getString(R.string.resend_password_phone_description);
                    msgDialog(title, msg, new FinishClick("phone"));
                }

            } else {
                String title = ac.getString(R.string.tooltip_menu_title);
                // Prefers the server's message, and falls back to a local one so msgDialog never
                // skips the dialog over an empty message.
                String msg = RetrofitToolsV6.getErrorMessage(data);
                if (TextUtils.isEmpty(msg)) {
                    msg = ac.getString(R.string.message_load_failed);
                }
                msgDialog(title, msg, null);
            }
        }

        @Override
        public void onCompleted() {
            if (null == ac || null == binding) {
                return;
            }

            // Hides the progress view that ResetClick showed when it posted.
            binding.progress.setVisibility(View.GONE);
        }
    }

    private class TextChange extends UtilTextWatch {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (null == ac || null == binding) {
                return;
            }

            int colorWhite = ContextCompat.getColor(ac, R.color.color_white);
            int colorRed = ContextCompat.getColor(ac, R.color.color_red2);

            String str = binding.email.getText().toString();
            // The text is red when empty or not matching the pattern, and white otherwise;
            // ResetClick applies the same checks on submit.
            if (TextUtils.isEmpty(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                binding.email.setTextColor(colorRed);
            } else {
                binding.email.setTextColor(colorWhite);
            }

            str = binding.phone.getText().toString();
            if (TextUtils.isEmpty(str) || !Patterns.PHONE.matcher(str).matches()) {
                binding.phone.setTextColor(colorRed);
            } else {
                binding.phone.setTextColor(colorWhite);
            }
        }
    }

    private class PhoneCodeUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean data) {
            PhoneCountryCodes codes = null;
            if (data instanceof PhoneCountryCodes) {
                codes = (PhoneCountryCodes) data;
            }

            int code = RetrofitToolsV6.getCheckCode(data);
            // A response that is not a PhoneCountryCodes, or a code other than 200, leaves the
            // model unchanged, but init still runs so the form works.
            if (null != codes && code == 200) {
                model.setCodes(codes);
            }

            init(); // 初始畫面
        }
    }

    private class PhoneAction implements Consumer<Integer> {

        @Override
        public void accept(Integer index) {
            // Ignores an index at or past the model size.
            if (null == ac || null == model || model.getSize() <= index) {
                return;
            }

            PhoneCountryCode c = model.getCode(index);
            // A null entry falls back to country id 1 and dialing code 886.
            int countryId = (c != null) ? c.getCountryId() : 1;
            int phoneCode = (c != null) ? c.getPhoneCode() : 886;

            country = String.valueOf(countryId);
            // The button shows the dialing code through the hint format, while country keeps the
            // id, so the two can differ; for example id 1 is shown with 886 when the entry is
            // null.
            String text = ac.getString(R.string.phone_number_hint, phoneCode);
            binding.code.setText(text);
        }
    }
}
