/*
 * Dialog fragment for editing the remark stored on a blocked user. The user and a list position
 * arrive through the arguments bundle, and the current remark is prefilled into an EditText.
 * Confirming posts the text with postBlackMGT in "edit" mode. A 200 or 201 result posts a
 * BlackDescEvent with the position and the new text on the default EventBus. Any other result
 * shows the server's message or a generic failure toast. The dialog is dismissed after either
 * result or on cancel. The handlers do nothing until onCreateDialog has set the activity field.
 */
package com.valnolio.android.forum.activities.dialog;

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

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilGA;
import forum.event.BlackDescEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BlackDescDialog extends DialogFragment {

    /**
     * Host activity, captured in onCreateDialog; every handler returns early while it is null.
     */
    private Activity ac = null;
    private EditText comment = null;
    /**
     * Row index, passed back unchanged in BlackDescEvent so the receiver can find the entry.
     */
    private int position = 0;
    private User user = null;

    public BlackDescDialog() {
    }

    /**
     * The arguments go into a bundle so they are restored with the fragment after recreation;
     * onCreate reads them back.
     */
    public static BlackDescDialog newInstance(int position, User user) {

        final Bundle args = new Bundle();

        args.putInt("position", position);
        args.putParcelable("user", user);

        BlackDescDialog fragment = new BlackDescDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            // Missing keys fall back to position 0 and a null user, and a null user makes confirm
            // do nothing.
            this.position = bundle.getInt("position", 0);
            this.user = bundle.getParcelable("user");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final HashMap<String, String> params = new HashMap<>();
        // Reports the screen view, with an empty parameter map, each time the dialog resumes.
        UtilGA.SendScreenName(ac, "/dialog/black_description", params);
    }

    @Override
    public void onPause() {
        // Hides the keyboard 50 ms later through a handler on the current thread, so the call runs
        // after the pause has gone through.
        new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);

        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view;

        // Night mode picks the dark layout; initView looks up R.id.comment in whichever layout was
        // inflated.
        if (KeepParamTools.isNight(getActivity())) {
            view  = inflater.inflate(R.layout.black_friend_desc_dialog_fragment, null);
        } else {
            view  = inflater.inflate(R.layout.light_friend_desc_dialog_fragment, null);
        }

        // ac must be assigned before initView, because initView returns without looking up the
        // EditText while ac is null.
        ac = getActivity();
        initView(view);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, new OnCancel());
        builder.setView(view);

        return builder.create();
    }

    private void initView(View v) {
        if (ac == null) {
            return;
        }

        comment = (EditText) v.findViewById(R.id.comment);

        // 為了修改用的
        final String desc = (user == null) ? "" : user.getRemark();

        Mobile01UiTools.setText(comment, desc);
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity has saved its state;
     * any exception is printed, not rethrown.
     */
    private void dismissDialog() {
        if (ac == null) {
            return;
        }

        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface d, int which) {
            if (ac == null) {
                return;
            } else if (comment == null) {
                return;
            } else if (user == null) {
                return;
            }

            final long userid = user.getId();
            // Whatever is in the field is sent, including an empty string.
            final String text = comment.getText().toString();

            final UsersPostAPIV6 usersPost = new UsersPostAPIV6(ac);

            // The sent text is handed to the callback, so the event carries exactly what was
            // posted.
            usersPost.postBlackMGT("edit", userid, text, new FriendDoUI(text));
        }
    }

    private class OnCancel implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface d, int which) {
            dismissDialog();
        }
    }

    private class FriendDoUI extends UtilDoUI {
        private final String text;

        public FriendDoUI(String text) {
            this.text = text;
        }

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            super.onNext(defaultMetaBean);

            final int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            // Both 200 and 201 count as success.
            if (code == 200 || code == 201) {
                EventBus.getDefault().post(new BlackDescEvent(position, text));
            } else {
                final String error = RetrofitToolsV6.getErrorMessage(defaultMetaBean);

                // Prefers the server's error text; a null or empty message falls back to the
                // generic load-failed string.
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(ac, error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }

            // Dismisses on success and on failure alike.
            dismissDialog();
        }

    }

}
