/*
 * Dialog fragment asking the user to confirm resending an activation code by phone or email.
 * newInstance puts the type in the arguments, onCreate reads it back, and onCreateView binds the
 * layout and calls init to set the text and wire both buttons. Confirm posts the resend through
 * AccountPostAPIV6, and ResendCodeDoUI shows the result as a toast and closes. Every close goes
 * through dismissDialog, which also notifies the host when it implements OnConfirmListener.
 */
package com.valnolio.android.forum.activities.activation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.SendVerifyDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class SendVerifyCodeDialog extends DialogFragment {

    /**
     * Picked up in onAttach by casting the host context.
     */
    public interface OnConfirmListener{
        void onCloseDialog();
    }

    /**
     * Keeping the type in arguments lets it survive fragment recreation.
     */
    public static SendVerifyCodeDialog newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        SendVerifyCodeDialog dialog = new SendVerifyCodeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private Activity ac;
    private SendVerifyDialogFragmentBinding binding;
    private Dialog dialog;
    private AccountPostAPIV6 api;
    private OnConfirmListener listener;

    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getString("type");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SendVerifyDialogFragmentBinding.inflate(getLayoutInflater());
        // ac is set only here, so init, confirm and dismissDialog do nothing before the view
        // exists.
        ac = getActivity();
        api = new AccountPostAPIV6(ac);
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Centered, full width, content height, with a transparent window background.
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac,"/dialog/send_verify_phone",null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws ClassCastException, which is
            // caught; listener stays null and closing skips the callback.
            listener = (OnConfirmListener) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        if (ac == null || binding == null){
            return;
        }
        // A missing type returns before any click listener is set.
        if (TextUtils.isEmpty(type)){
            return;
        }
        // A type other than phone or email keeps the layout's default text but still wires the
        // buttons.
        switch (type){
            case "phone":
                binding.content.setText(R.string.title_activation_resend_dialog_phone_title);
                break;
            case "email":
                binding.content.setText(R.string.title_activation_resend_dialog_email_title);
                break;
        }

        binding.cancel.setOnClickListener(v-> dismissDialog());
        binding.confirm.setOnClickListener(v-> confirm());
    }

    private void confirm(){
        if (ac == null || binding == null){
            return;
        }
        // The type is forwarded unchanged; the reply arrives in ResendCodeDoUI.
        api.postResendConfirmation(type,new ResendCodeDoUI());
    }

    private class ResendCodeDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            super.onNext(bean);
            if (ac == null){
                return;
            }
            String message;
            int code = RetrofitToolsV6.getCheckCode(bean);
            // Only 200 counts as success; any other code shows the server's error message, an
            // empty message shows no toast, and the dialog closes either way.
            if (code == 200){
                message = ac.getString(R.string.title_activation_resend_success);
            }else{
                message = RetrofitToolsV6.getErrorMessage(bean);
            }
            if (!TextUtils.isEmpty(message)){
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
            dismissDialog();
        }
    }

    private void dismissDialog(){
        if (ac != null){
            try {
                // dismissAllowingStateLoss also works after state is saved; any failure is logged
                // and the listener is still called.
                dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }
            if (listener != null){
                listener.onCloseDialog();
            }
        }
    }

}
