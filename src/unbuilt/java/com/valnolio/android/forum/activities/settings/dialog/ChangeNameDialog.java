/*
 * Shows a dialog for editing the username, prefilled with the name passed in, and sends the change
 * only after a second confirmation. newInstance stores the name in the arguments and onCreate
 * reads it back. onCreateDialog inflates a night or light layout, caches the activity in ac and
 * fills the text field. Confirm opens a non-cancelable confirmation dialog whose own confirm posts
 * the change request. ChangeDoUI then broadcasts a ChangeUsernameEvent on success or toasts an
 * error, and dismisses this dialog. Cancel only dismisses.
 */
package com.valnolio.android.forum.activities.settings.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.event.ChangeUsernameEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChangeNameDialog extends DialogFragment {

    /**
     * Assigned in onCreateDialog; the click handlers and dismissDialog return early while it is
     * null.
     */
    private Activity ac;
    private EditText username = null;
    /**
     * Initial name from the arguments; Bundle.getString with a default yields an empty string when
     * the stored value is missing or null.
     */
    private String user = null;

    /**
     * Arguments survive fragment recreation, so the name is passed this way rather than through a
     * field.
     */
    public static ChangeNameDialog newInstance(String user) {
        Bundle args = new Bundle();
        args.putString("user", user);
        ChangeNameDialog fragment = new ChangeNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.user = args.getString("user", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // GA 追蹤
        HashMap<String, String> params = new HashMap<>();
        UtilGA.SendScreenName(ac, "/dialog/change_username", params);
    }

    @Override
    public void onPause() {
        // Hiding the keyboard runs 50 ms later through a Handler on the calling thread; username
        // is checked inside the task because it runs after the pause completes.
        new Handler().postDelayed(() -> {
            if(username != null) BasicTools.hideKeyboard(ac, username);
        } , 50);
        super.onPause();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View layout;
        if (KeepParamTools.isNight(getActivity())) {
            layout = li.inflate(R.layout.black_change_name_dialog_fragment, null);
        } else {
            layout = li.inflate(R.layout.light_change_name_dialog_fragment, null);
        }

        // ac must be set before initView, which returns without binding the text field when ac is
        // null.
        ac = getActivity();
        initView(layout);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, new OnCancel());

        builder.setView(layout);
        return builder.create();
    }

    private void initView(View view) {
        if(ac == null) return;
        username = view.findViewById(R.id.username);
        Mobile01UiTools.setText(username, user);
    }

    private void dismissDialog() {
        if (ac == null) {
            return;
        }
        try {
            // Allowing state loss avoids the exception a plain dismiss throws after the host has
            // saved state; any other failure is only printed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            if(ac == null || username == null) return;
            final String text = username.getText().toString();
            // An empty entry stops here, so no confirmation is shown and no request is sent.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ac);
            builder.setTitle(R.string.tooltip_menu_title);
            builder.setMessage(R.string.change_name_description_dialog);
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                if (ac == null || username == null) {
                    return;
                }
                // The field is read again when the second confirm is pressed rather than reusing
                // text from the first click.
                final String text1 = username.getText().toString();
                AccountPostAPIV6 AccountPostAPIV6 = new AccountPostAPIV6(ac);
                AccountPostAPIV6.postChangeUsername(text1, new ChangeDoUI(text1));
            });

            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // Non-cancelable, so back presses and outside touches do not close it; only its two
            // buttons do.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private class OnCancel implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            dismissDialog();
        }
    }

    /**
     * Keeps the submitted name so the success event carries exactly what was sent.
     */
    private class ChangeDoUI extends UtilDoUI {
        private final String text;

        public ChangeDoUI(String text) {
            this.text = text;
        }

        @Override
        public void onNext(DefaultMetaBean baseTopicList) {
            super.onNext(baseTopicList);

            int ckcode = RetrofitToolsV6.getCheckCode(baseTopicList);
            // Both 200 and 201 count as success; any other check code shows an error instead.
            if (ckcode == 200 || ckcode == 201) {
                EventBus.getDefault().post(new ChangeUsernameEvent(text));
            } else {
                String message = RetrofitToolsV6.getErrorMessage(baseTopicList);
                // Uses the server's message when there is one, else a generic load-failed text
                // shown for longer.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(ac, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }
            // Runs after both outcomes, so the dialog closes whether the change succeeded or not.
            dismissDialog();
        }
    }
}
