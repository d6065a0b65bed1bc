/*
 * Shows a whisper profile's description in a centered dialog with no title and lets the user send
 * an edited version to the server. The profile arrives through the fragment arguments in onCreate.
 * onCreateView then resolves the activity, the login state and whether the profile belongs to the
 * signed-in user, and initView fills in the text and wires up the buttons. Confirm posts the text
 * through ForumPostAPIV6. PostWhisperDoUI handles the reply by showing a toast, broadcasting the
 * new description on the default EventBus and closing the dialog.
 */
package com.valnolio.android.forum.activities.user_whisper.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper.event.WhisperEvent;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.WhisperSummaryDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SummaryDialog extends DialogFragment {
    private Activity ac = null;
    private Dialog dialog = null;
    private WhisperSummaryDialogFragmentBinding binding;
    private ProfileDetail profile = null;
    private boolean isLogin = false;
    private boolean isCurrentUser = false;


    /**
     * Packs the profile as a Parcelable argument so it survives re-creation of the fragment;
     * onCreate reads it back under the same "profile" key.
     */
    public static SummaryDialog newInstance(ProfileDetail profile) {
        SummaryDialog f = null;
        Bundle args = null;

        args = new Bundle();
        args.putParcelable("profile", profile);
        f = new SummaryDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            profile = bundle.getParcelable("profile");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        this.dialog.setCanceledOnTouchOutside(false);
        return this.dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
        Window window = this.dialog != null ? this.dialog.getWindow() : null;
        if(this.dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            // Wrap-content size plus a transparent window background lets the inflated layout's
            // own shape show as the dialog.
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = WhisperSummaryDialogFragmentBinding.inflate(getLayoutInflater());
        this.ac = getActivity();
        this.isLogin = AccountTools.isLogin(ac);
        // True only when the user is signed in, a profile exists and its id equals the stored user
        // id; this decides whether the keyboard opens automatically.
        this.isCurrentUser = this.isLogin && profile != null && profile.getId() == AccountTools.getUserId(ac);
        initView();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> screenMap = new HashMap<>();
        UtilGA.SendScreenName(this.ac, "/dialog/summary", screenMap);
    }

    @Override
    public void onPause() {
        // Hiding the keyboard is posted 50 ms later on the current thread's Handler, so it runs
        // after this pause callback returns.
        new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
        super.onPause();
    }

    private void initView() {
        if(this.ac == null || this.binding == null) {
            return;
        }

        if(profile != null) {
            String s = profile.getWhisperDesc();
            Mobile01UiTools.setText(binding.summary, s, false);
        }

        // After a 50 ms delay, the profile's owner gets focus on the summary and an implicit soft
        // keyboard. Other users never do, and any exception is only printed.
        binding.summary.postDelayed(() -> {
            if(ac != null
                    && binding != null
                    && isCurrentUser) {
                try {
                    binding.summary.requestFocus();
                    InputMethodManager imm = (InputMethodManager) ac.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.summary, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 50);

        binding.confirm.setOnClickListener(v -> confirm());
        binding.cancel.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Sends the current text as it is, including an empty string. The dialog stays open until
     * PostWhisperDoUI sees a success reply.
     */
    private void confirm() {
        if(ac == null || binding == null) {
            return;
        }

        String summary = binding.summary.getText().toString();

        ForumPostAPIV6 api = new ForumPostAPIV6(ac);
        api.postWhisperUpdateUserWhisper(summary, new PostWhisperDoUI());
    }

    /**
     * Schedules hiding the keyboard on the main looper, then dismisses without requiring saved
     * state, so this also works after onSaveInstanceState.
     */
    private void dismissDialog() {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
            dismissAllowingStateLoss();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the update reply and calls super first, so the base UtilDoUI handling still runs.
     */
    private class PostWhisperDoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean metaBean) {
            super.onNext(metaBean);
            // Further handling happens only when Mobile01UiTools.toastError returns true for this
            // reply.
            if(Mobile01UiTools.toastError(ac, metaBean)) {
                int code = RetrofitToolsV6.getCheckCode(metaBean);
                String errorMessage = RetrofitToolsV6.getErrorMessage(metaBean);

                // Success needs both a 200 or 201 check code and a PostWhisper body. A 200 with
                // another bean type falls through to the error-message branch.
                if((code == 200 || code == 201)
                        && metaBean instanceof PostWhisper) {
                    PostWhisper postWhisper = (PostWhisper) metaBean;
                    Toast.makeText(ac, R.string.user_whisper_description_update_finish, Toast.LENGTH_LONG).show();

                    // Broadcasts the description returned by the server, not the typed text, and
                    // then closes the dialog.
                    WhisperEvent whisperEvent = new WhisperEvent(6602, postWhisper.getWhisperDesc());
                    EventBus.getDefault().post(whisperEvent);
                    dismissAllowingStateLoss();
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
