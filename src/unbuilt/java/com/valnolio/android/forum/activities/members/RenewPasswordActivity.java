/*
 * Lets a user set a new password by entering a verification code and new password, reached either
 * by email or by phone number. onCreate builds the API clients and the country-code popup, reads
 * the "vcode" and "type" extras, and fills the email and phone fields from stored preferences. If
 * a code was passed in, it posts that code and fills the form from the reply. Listeners are
 * attached only in init, which runs from PhoneCodeUI once the country-code request answers.
 * Submitting validates the form, stores the last email and phone, and posts the reset; PostUI
 * reports the outcome in a dialog whose OK button leads to sign-in on success.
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
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.bean.ResetPasswordResponse;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.RenewPasswordLayoutBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilTextWatch;
import com.valnolio.android.forum.util.UtilActivity;

import io.reactivex.rxjava3.functions.Consumer;

public class RenewPasswordActivity extends UtilActivity {

    /**
     * Set to this in onCreate; every callback tests it for null before touching views or
     * resources.
     */
    private Activity activity;
    private RenewPasswordLayoutBinding binding;
    private AccountGetAPIV6 getApi;
    private AccountPostAPIV6 postApi;
    private PhoneModel model;
    private PhonePopup popup;
    /**
     * Either the "type" extra or "email" when absent; only the value "phone" changes the initial
     * radio selection in init.
     */
    private String type;
    /**
     * Country id sent with a phone reset; starts as "1" and is replaced by PhoneAction when the
     * user picks an entry in the popup.
     */
    private String country = "1";
    /**
     * Holds the dialog most recently built by msgDialog; each new dialog overwrites it, so
     * onDestroy only dismisses the latest one.
     */
    private Dialog dialog = null;
    /**
     * Code taken from the "vcode" extra; when non-empty it triggers postResetPassword to prefill
     * the form.
     */
    private String vcode = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RenewPasswordLayoutBinding.inflate(getLayoutInflater());
        setMainLayout(binding.getRoot());

        activity = this;
        postApi = new AccountPostAPIV6(activity);
        getApi = new AccountGetAPIV6(activity);
        model = new PhoneModel();
        popup = new PhonePopup(activity, model, new PhoneAction());

        vcode = getIntent().getStringExtra("vcode");
        type = getIntent().getStringExtra("type");
        type = TextUtils.isEmpty(type) ? "email" : type;

        // Stored values are placed before the requests start, so a VCodeUI reply arriving later
        // overwrites the email field.
        initDefault();

        if(!TextUtils.isEmpty(vcode)) {
            postApi.postResetPassword(vcode, new VCodeUI());
        }
        // PhoneCodeUI calls init from its onNext, so the radio, button and text listeners exist
        // only after this reply comes back.
        getApi.getPhoneCountryCode(new PhoneCodeUI());

    }

    @Override
    public void onResume() {
        super.onResume();
        lockSlideMenu();
        ForumGA.SendScreenName(activity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(activity != null) {
            BasicTools.hideKeyboard(activity);
        }
        // Dismissing the dialog here keeps it from outliving the window; any exception during
        // dismissal is ignored.
        try {
            if(dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the email and code fields from the reply to the passed-in vcode.
     */
    private class VCodeUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            ResetPasswordResponse response = null;
            if(bean instanceof ResetPasswordResponse) {
                response = (ResetPasswordResponse) bean;
            }
            int code = RetrofitToolsV6.getCheckCode(bean);

            // check response and view alive
            if(response == null || code != 200 || binding == null) {
                return;
            }

            ResetPasswordResponse.ResponseBean postBean = response.getResponse();
            // Falls back to "", so a reply lacking an email clears the field rather than keeping
            // the stored address.
            String email = (postBean != null && !TextUtils.isEmpty(postBean.getEmail())) ?
                    postBean.getEmail() : "";
            // Shadows the vcode field; the reply's actkey is what ends up in the code input.
            String vcode = (postBean != null && !TextUtils.isEmpty(postBean.getActkey())) ?
                    postBean.getActkey() : "";

            binding.email.setText(email);
            binding.vcode.setText(vcode);
        }
    }

    private class PhoneCodeUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {


            PhoneCountryCodes phones = null;
            if(bean instanceof PhoneCountryCodes) {
                phones = (PhoneCountryCodes) bean;
            }
            int code = RetrofitToolsV6.getCheckCode(bean);

            // Codes are stored only on a 200 reply, but init still runs either way, so the form
            // works with whatever the model already holds.
            if(phones != null && code == 200) {
                model.setCodes(phones);
            }

            init();
        }
    }

    /** init binding view */
    private void init() {

        // check view alive
        if(activity == null || binding == null || popup == null) {
            return;
        }

        RadioListener listener = new RadioListener();
        binding.radioGroup.setOnCheckedChangeListener(listener);

        RenewClick click = new RenewClick();
        binding.renew.setOnClickListener(click);

        // The popup is given the phone field; the chosen entry comes back through PhoneAction.
        binding.code.setOnClickListener(view -> popup.init(binding.phone));

        TextChange watch = new TextChange();
        binding.email.addTextChangedListener(watch);
        binding.phone.addTextChangedListener(watch);
        binding.vcode.addTextChangedListener(watch);
        binding.password.addTextChangedListener(watch);

        // Checking the phone radio after the listener is attached makes RadioListener swap the
        // containers to the phone input.
        if("phone".equals(type)) {
            binding.radioPhone.setChecked(true);
        }

    }

    /** input email phone default set */
    private void initDefault() {

        // email default
        String last = BasicTools.getStringSP(activity, "last_email");
        if(!TextUtils.isEmpty(last)) {
            String[] emails = last.trim().toLowerCase().split(",");

            if(binding != null && emails.length > 0) {
                binding.email.setText(emails[0]);
            }
        }

        // phone default
        last = BasicTools.getStringSP(activity, "last_phone");
        if(!TextUtils.isEmpty(last)) {
            binding.phone.setText(last);
        }

    }

    /** set phone area code */
    private class PhoneAction implements Consumer<Integer> {

        @Override
        public void accept(Integer position) {

            // check view alive
            if(activity == null || model == null || model.getSize() <= position) {
                return;
            }

            PhoneCountryCode phoneBean = model.getCode(position);
            // A null entry falls back to country id 1 and phone code 886.
            int countryId = phoneBean != null ? phoneBean.getCountryId() : 1;
            int phoneCode = phoneBean != null ? phoneBean.getPhoneCode() : 886;

            country = String.valueOf(countryId);

            // The phone code is formatted into a string resource and shown on the code button.
            String code = activity.getString(R.string.phone_number_hint, phoneCode);
            binding.code.setText(code);

        }
    }

    /**
     * One watcher instance is shared by all four fields, so an edit in any of them recolors all
     * four.
     */
    private class TextChange extends UtilTextWatch {

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            if(activity == null || binding == null) {
                return;
            }

            int colorNormal = ContextCompat.getColor(activity, R.color.color_white);
            int colorAlert = ContextCompat.getColor(activity, R.color.color_red2);

            // Colors are only hints; RenewClick runs its own checks and does not apply the length
            // rules below.
            String email = binding.email.getText().toString();
            if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.email.setTextColor(colorNormal);
            }
            else {
                binding.email.setTextColor(colorAlert);
            }

            String phone = binding.phone.getText().toString();
            if(!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
                binding.phone.setTextColor(colorNormal);
            }
            else {
                binding.phone.setTextColor(colorAlert);
            }

            String vcode = binding.vcode.getText().toString();
            // The code must be longer than four characters: "1234" shows red, "12345" shows white.
            if(!TextUtils.isEmpty(vcode) && vcode.length() > 4) {
                binding.vcode.setTextColor(colorNormal);
            }
            else {
                binding.vcode.setTextColor(colorAlert);
            }

            String password = binding.password.getText().toString();
            // The password needs at least eight characters and no space: "pass word1" stays red
            // despite its length.
            if(!TextUtils.isEmpty(password) && password.length() >= 8 && !password.contains(" ")) {
                binding.password.setTextColor(colorNormal);
            }
            else {
                binding.password.setTextColor(colorAlert);
            }

        }
    }

    /** Listener of user choose radio group */
    private class RadioListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int id) {
            if(activity == null) {
                return;
            }
            // Any other id leaves both containers as they are.
            if(id == R.id.radio_email) {
                binding.emailContainer.setVisibility(View.VISIBLE);
                binding.phoneContainer.setVisibility(View.GONE);
            }
            else if(id == R.id.radio_phone) {
                binding.emailContainer.setVisibility(View.GONE);
                binding.phoneContainer.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Validates the form for whichever channel is selected and sends the reset request.
     */
    private class RenewClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if(activity == null || postApi == null || binding == null) {
                return;
            }

            String vcode = binding.vcode.getText().toString();
            String password = binding.password.getText().toString();
            // Code and password only need to be non-empty here; their color rules are not
            // enforced.
            if(TextUtils.isEmpty(vcode) || TextUtils.isEmpty(password)) {
                showFailed();
                return;
            }
            // The email radio decides the channel; every other state, including none checked,
            // takes the phone path.
            if(binding.radioEmail.isChecked()) {
                String email = binding.email.getText().toString();
                if(TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showFailed();
                    return;
                }
                // Stores both the email and phone text, even the one for the channel not in use.
                saveData();
                // PostUI receives only the identifier for the channel used, which its guard
                // checks.
                postApi.postEmailResetPassword(email, vcode, password, new PostUI(email, null));
                // The spinner is hidden again in PostUI.onCompleted.
                binding.progress.setVisibility(View.VISIBLE);

            }
            else {
                String phone = binding.phone.getText().toString();
                if(TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                    showFailed();
                    return;
                }
                saveData();
                // country is "1" unless the user picked an entry through the popup.
                postApi.postPhoneResetPassword(country, phone, vcode, password,
                        new PostUI(null, phone));
                binding.progress.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Saves the current email and phone text as the last values, which initDefault reads back
         * on a later visit.
         */
        private void saveData() {

            if(activity == null || binding == null) {
                return;
            }

            String email = binding.email.getText().toString();
            String phone = binding.phone.getText().toString();
            BasicTools.setLastEmail(activity, email);
            BasicTools.setLastPhone(activity, phone);

        }

        /**
         * Every failed check shows this same generic message, without saying which field is wrong.
         */
        private void showFailed() {
            String title = activity.getString(R.string.tooltip_menu_title);
            String msg = activity.getString(R.string.resend_password_check_all);
            msgDialog(title, msg, null);
        }
    }

    /**
     * Handles the reset reply for both channels, carrying the email or phone it was sent with.
     */
    private class PostUI extends UtilDoUI {

        private String email;
        private String phone;

        public PostUI(String email, String phone) {
            this.email = email;
            this.phone = phone;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {


            // Since && binds tighter than ||, this returns when activity is null or when both
            // email and phone are empty; RenewClick always passes one validated, non-empty value.
            if(activity == null || TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
                return;
            }

            int code = RetrofitToolsV6.getCheckCode(bean);

            if(code == 200) {
                String title = activity.getString(R.string.tooltip_menu_title);
                String msg = activity.getString(R.string.resend_password_renew_success);
                // Only the success dialog gets FinishClick, so pressing OK on an error dialog just
                // closes it.
                msgDialog(title, msg, new FinishClick());
            }
            else {
                String title = activity.getString(R.string.tooltip_menu_title);
                String msg = RetrofitToolsV6.getErrorMessage(bean);
                // Uses a generic load-failure message when the reply carries no error text.
                msg = TextUtils.isEmpty(msg) ? activity.getString(R.string.message_load_failed) : msg;
                msgDialog(title, msg, null);
            }

        }

        /**
         * Hides the spinner shown by RenewClick once the request stream ends.
         */
        @Override
        public void onCompleted() {
            if(activity == null || binding == null) {
                return;
            }
            binding.progress.setVisibility(View.GONE);
        }
    }

    /** press ok and go to sign in */
    private class FinishClick implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {

            if(activity == null) {
                return;
            }

            Intent intent = new Intent(activity, SignInActivity.class);
            // With CLEAR_TOP, an existing SignInActivity in the task is brought forward and the
            // activities above it are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(intent);
            activity.finish();

        }
    }

    /** msg dialog */
    public void msgDialog(String title, String msg,
                          DialogInterface.OnClickListener listener) {

        // A missing title or message shows nothing, so an empty error text must be replaced before
        // this is called.
        if(activity == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(msg)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Cancelable, so closing with back or a tap outside skips the OK listener; a success
        // dialog closed that way leaves the user on this screen.
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(getText(android.R.string.ok), listener);
        dialog = builder.create();
        dialog.show();
    }

}
