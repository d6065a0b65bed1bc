/*
 * Asks the user to confirm closing their account and, on success, logs out and returns to the home
 * screen. onCreateDialog inflates a night or light layout, caches the activity and wires a
 * checkbox whose state is mirrored into isChecked. The confirm button shows a hint toast until the
 * box is ticked, then posts the close request. CloseDoUI handles the reply: check code 200 clears
 * the session, resets state, broadcasts a status change and opens HomeActivity; any other code
 * shows an error toast.
 */
package com.valnolio.android.forum.activities.settings.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CloseAccountDialogFragment extends DialogFragment {

    private Activity ac;
    /**
     * Mirrors the checkbox; the confirm handler reads this field instead of the view.
     */
    private boolean isChecked = false;
    CheckBox checkBox;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public CloseAccountDialogFragment() {

    }

    public static CloseAccountDialogFragment newInstance() {
        Bundle args = new Bundle();
        CloseAccountDialogFragment fragment = new CloseAccountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        LayoutInflater li = getActivity().getLayoutInflater();
        View layout = null;
        if (KeepParamTools.isNight(getActivity())) {
            layout = li.inflate(R.layout.black_close_account_dialog_fragment, null);

        } else {
            layout = li.inflate(R.layout.light_close_account_dialog_fragment, null);
        }

        // Bound before initView, which uses checkBox without a null check.
        checkBox = layout.findViewById(R.id.check_box);
        ac = getActivity();
        initView();

        // The cancel button has no listener; the AlertDialog closes itself when it is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.settings_close_account, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(layout);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // GA 追蹤
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/close_account", params);
    }

    private void initView() {
        // Unchecked before the listener is attached, so this reset does not reach the listener.
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if(ac == null || checkBox == null) return;
            isChecked = checkBox.isChecked();
        });
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            if(ac == null) return;
            // Without the ticked box, the request is never sent; the dialog still closes on the
            // click.
            if(!isChecked) {
                Toast.makeText(ac, R.string.settings_close_account_check_hint, Toast.LENGTH_LONG).show();
                return;
            }
            AccountPostAPIV6 accountPostAPIV6 = new AccountPostAPIV6(ac);
            accountPostAPIV6.postClose(new CloseDoUI());
        }
    }

    private class CloseDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean baseTopicList) {
            super.onNext(baseTopicList);
            // With no activity, this returns before the dismiss at the end.
            if(ac == null) return;
            int ckcode = RetrofitToolsV6.getCheckCode(baseTopicList);
            // Only 200 counts as success here, while ChangeNameDialog also accepts 201.
            if (ckcode == 200) {
                AccountTools.logout(ac, true);
                Mobile01Activity.authReset = true;
                KeepParamTools.setLastInitTime();
                EventBus.getDefault().post(new WhateverEvent("STATUS_CHANGE"));
                Intent intent = new Intent(ac, HomeActivity.class);
                // CLEAR_TOP removes activities above an existing HomeActivity, and the current
                // activity is finished as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);
                ac.finish();
            } else {
                String message;
                String errorMessage = RetrofitToolsV6.getErrorMessage(baseTopicList);
                if(TextUtils.isEmpty(errorMessage)) {
                    message = ac.getString(R.string.message_load_failed);
                } else {
                    message = errorMessage;
                }
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
            // Reached from both branches, so the dialog closes after success or error.
            dismissAllowingStateLoss();
        }
    }
}
