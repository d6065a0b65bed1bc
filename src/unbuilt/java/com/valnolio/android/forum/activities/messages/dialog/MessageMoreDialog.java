/*
 * Holds the folder, message id, recipient id and five action flags from its arguments, and shows
 * only the buttons whose flag is true. Tapping a button calls action(), which sets a tag on the
 * shared DefaultUI and opens a confirmation AlertDialog. Confirming runs that action's request
 * through the DefaultUI, or opens another screen, and then dismisses this menu. No action can do
 * anything until setDoUI has given the dialog its callback.
 */
package com.valnolio.android.forum.activities.messages.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.MessageMoreDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.api.PMGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.PMPostAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * Confirmation menu for a single message. Each action appears only if its status flag allows it.
 * The outcome of each action is reported through the DefaultUI set with setDoUI.
 */
public class MessageMoreDialog extends DialogFragment {
    /**
     * Set in onCreateDialog, then replaced in onStart by getDialog(), so onStart always works with
     * the dialog that is actually showing.
     */
    private Dialog dialog;
    /**
     * One callback serves every action, and action() changes its tag each time a button is tapped.
     * report() also hands it on to ReportDialogFragment.
     */
    private DefaultUI doUI = null;
    private PMPostAPIV6 api;
    private String location;
    private Activity ac;
    private long mid;
    private long toUserId;
    private boolean readed;
    private boolean statusEdit;
    private boolean statusReply;
    private boolean statusRevoke;
    private boolean statusReport;
    private boolean statusRemove;
    /**
     * Set in onCreateView and cleared in onDestroy. The five TextView fields below point at its
     * buttons, so init() can work on them directly.
     */
    private MessageMoreDialogFragmentBinding binding = null;
    private TextView edit;
    private TextView reply;
    private TextView revoke;
    private TextView report;
    private TextView delete;

    /**
     * Every value goes into the arguments Bundle, so a dialog recreated by the system reads the
     * same values again in onCreate. toUserId is stored under the key "to_uid".
     */
    public static MessageMoreDialog newInstance(@Nullable String location,
                                                long mid,
                                                long toUserId,
                                                boolean readed,
                                                boolean statusEdit,
                                                boolean statusReply,
                                                boolean statusRevoke,
                                                boolean statusReport,
                                                boolean statusRemove) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putLong("mid", mid);
        bundle.putLong("to_uid", toUserId);
        bundle.putBoolean("readed", readed);
        bundle.putBoolean("status_edit", statusEdit);
        bundle.putBoolean("status_reply", statusReply);
        bundle.putBoolean("status_revoke", statusRevoke);
        bundle.putBoolean("status_report", statusReport);
        bundle.putBoolean("status_remove", statusRemove);

        MessageMoreDialog dialog = new MessageMoreDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing flags are read as false, so those actions stay hidden.
            location = bundle.getString("location", "inbox");
            // A missing mid or recipient id becomes 0, and that value is passed as it is to the
            // requests below.
            mid = bundle.getLong("mid", 0);
            toUserId = bundle.getLong("to_uid", 0);
            readed = bundle.getBoolean("readed");
            statusEdit = bundle.getBoolean("status_edit");
            statusReply = bundle.getBoolean("status_reply");
            statusRevoke = bundle.getBoolean("status_revoke");
            statusReport = bundle.getBoolean("status_report");
            statusRemove = bundle.getBoolean("status_remove");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here and again in onCreateView. The first of these runs before
        // the window content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The view is not attached to container here. It is returned instead, and the dialog puts
        // it in its own window.
        binding = MessageMoreDialogFragmentBinding.inflate(inflater, container, false);
        edit = binding.edit;
        reply = binding.reply;
        revoke = binding.revoke;
        report = binding.report;
        delete = binding.delete;
        LinearLayout isLayout = binding.getRoot();

        // ac and api must be set before init(), because the click handlers read them. If there is
        // no activity, ac is null and action() returns at once.
        ac = getActivity();
        api = new PMPostAPIV6(ac);
        init();
        return isLayout;
    }

    @Override
    public void onStart() {
        // super.onStart() shows the dialog, so the window settings below act on a window that is
        // already showing.
        super.onStart();
        dialog = getDialog();

        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            // The width fills the screen and the height is only as tall as the visible buttons
            // need.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background lets the layout draw its own shape across the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent again on every resume, not only the first time the dialog opens.
        UtilGA.SendScreenName(ac, "/dialog/message_more", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * This must be called before the dialog is shown. With doUI left null, every action returns
     * without doing anything.
     */
    public void setDoUI(@NonNull DefaultUI doUI) {
        this.doUI = doUI;
    }

    /**
     * Each button is either shown with its handler or hidden with its listener cleared, depending
     * on its flag.
     */
    private void init() {
        if (statusRevoke) {
            revoke.setVisibility(View.VISIBLE);
            revoke.setOnClickListener(view -> revoke());
        } else {
            revoke.setVisibility(View.GONE);
            revoke.setOnClickListener(null);
        }

        if (statusEdit) {
            edit.setVisibility(View.VISIBLE);
            edit.setOnClickListener(view -> edit());
        } else {
            edit.setVisibility(View.GONE);
            edit.setOnClickListener(null);
        }

        if (statusReport) {
            report.setVisibility(View.VISIBLE);
            report.setOnClickListener(view -> report());
        } else {
            report.setVisibility(View.GONE);
            report.setOnClickListener(null);
        }

        if (statusReply) {
            reply.setVisibility(View.VISIBLE);
            reply.setOnClickListener(view -> reply());
        } else {
            reply.setVisibility(View.GONE);
            reply.setOnClickListener(null);
        }

        if (statusRemove) {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(view -> delete());
        } else {
            delete.setVisibility(View.GONE);
            delete.setOnClickListener(null);
        }
    }

    /**
     * Confirming only asks for the message with getPM. The response goes to doUI, which has the
     * tag "edit", so the caller decides what to do with it. This dialog does not open an editor
     * here.
     */
    private void edit() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
            if (ac == null || doUI == null) return;
            new PMGetAPIV6(ac).getPM(mid, doUI);
            // dismissAllowingStateLoss closes the dialog even when the activity has already saved
            // its state, where a plain dismiss would throw an exception.
            dismissAllowingStateLoss();
        };

        action("edit", R.string.edit_messages_description, listener);
    }

    /**
     * Opens MessageEditorActivity with the same "reply" mode, "message" extra and request code
     * 2025 as compose() in MessagesDetailFragment. The result returns through the activity's
     * startActivityForResult and not through doUI, which here only has to be non-null.
     */
    private void reply() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
            if (ac == null || doUI == null) return;
            final MessageItem messageItem = new MessageItem();
            messageItem.setId(mid);
            // Both id and rmid are set to mid, so the editor treats the reply as belonging to this
            // message's thread.
            messageItem.setRmid(String.valueOf(mid));
            messageItem.setFolder(location);
            // The recipient is toUserId from the arguments, which is 0 when that argument was
            // missing.
            messageItem.setUser(new User(toUserId));

            Intent intent = new Intent(ac, MessageEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("message", messageItem);
            ac.startActivityForResult(intent, 2025);
            dismissAllowingStateLoss();
        };

        action("reply", R.string.reply_messages_description, listener);
    }

    /**
     * Confirming posts a revoke for this message to toUserId. The result goes to doUI with the tag
     * "revoke".
     */
    private void revoke() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
            if (ac == null || api == null || doUI == null) return;
            api.postRevoke(toUserId, mid,doUI);
            dismissAllowingStateLoss();
        };

        action("revoke", R.string.revoke_messages_description, listener);
    }

    /**
     * The delete request includes location, so the server removes the message from that folder.
     * When no folder was passed, the folder is "inbox".
     */
    private void delete() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
            if (ac == null || api == null || doUI == null) return;
            api.postMessageDelete(location, mid, doUI);
            dismissAllowingStateLoss();
        };

        action("delete", R.string.delete_messages_description, listener);
    }

    /**
     * Reporting needs a second dialog, so confirming opens ReportDialogFragment for mid and closes
     * this menu. Closing it does not affect the report dialog, which is shown separately.
     */
    private void report() {
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
            if (ac == null || doUI == null) return;
            // The same doUI is passed on, so the result of the report goes to the caller of this
            // dialog.
            final ReportDialogFragment dialog = ReportDialogFragment.newInstance(mid);
            dialog.setDoUI(doUI);
            Mobile01UiTools.showDialogFragment(ac, dialog, "ReportDialogFragment");
            dismissAllowingStateLoss();
        };

        action("report", R.string.report_messages_description, listener);
    }

    /**
     * The tag is set on doUI before the dialog asks for confirmation, so the shared callback can
     * tell which action produced its result. It is set even if the user then cancels.
     */
    private void action(String tag, @StringRes int body, DialogInterface.OnClickListener listener) {
        // When there is no activity or no callback, nothing is tagged and no confirmation appears,
        // so the tap has no effect.
        if (ac == null || doUI == null) return;
        doUI.setTag(tag);

        // If building or showing the AlertDialog throws, the stack trace is printed and no
        // confirmation appears. The tag set above stays on doUI.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.tooltip_menu_title);
            builder.setMessage(body);
            // A null listener on the negative button means Cancel just closes the confirmation and
            // this menu stays open.
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, listener);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
