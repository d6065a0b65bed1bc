/*
 * Shows a dialog that asks for a comment and reports the message whose id was passed in.
 * newInstance stores the id in the arguments and onCreate reads it back. onCreateDialog inflates a
 * night or day layout, keeps the activity and the text field, and brings up the keyboard shortly
 * afterwards. The report button runs OnConfirm, which rejects empty text with a toast; otherwise
 * it posts the report with the callback stored by setDoUI, hides the keyboard and closes the
 * dialog.
 */
package com.valnolio.android.forum.activities.messages.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.api.PMPostAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class ReportDialogFragment extends DialogFragment {

    /**
     * The id of the message to report; it stays 0 when no arguments were set.
     */
    private long mid = 0;
    /**
     * Assigned in onCreateDialog, not in onCreate, so the screen report and the keyboard helpers
     * use whatever activity the dialog was built with.
     */
    private Activity ac;
    private EditText comment = null;
    private DefaultUI doUI = null;

    /**
     * The id travels in the arguments under "mid", so onCreate can read it again when the system
     * recreates the fragment.
     */
    public static ReportDialogFragment newInstance(long mid) {
        Bundle bundle = new Bundle();
        bundle.putLong("mid", mid);

        ReportDialogFragment fragment = new ReportDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            mid = bundle.getLong("mid", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        // The params map is empty, so only the "/dialog/report" path is reported.
        ForumGA.SendScreenName(ac, "/dialog/report", params);
    }

    @Override
    public void onPause() {
        // Keyboard hiding is posted 50 ms ahead on this thread's looper instead of running inline.
        new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v;
        // Both layouts must contain an EditText with id comment, because it is looked up the same
        // way for either one.
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_report_dialog_fragment, null);
        } else {
            v = inflater.inflate(R.layout.light_report_dialog_fragment, null);
        }

        ac = getActivity();
        comment = (EditText) v.findViewById(R.id.comment);
        initView();

        // An AlertDialog closes after a button's listener runs. Cancel has a null listener, so it
        // only closes the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.label_report, new OnConfirm())
                        .setNegativeButton(R.string.message_cancel, null);

        builder.setView(v);
        return builder.create();
    }

    public void setDoUI(@NonNull DefaultUI doUI) {
        this.doUI = doUI;
    }

    /**
     * Runs 50 ms later on the field's queue. It focuses the field and asks the input method to
     * show the soft keyboard, and any failure is printed.
     */
    private void initView() {
        comment.postDelayed(() -> {
            if (ac == null || comment == null) return;
            try {
                comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(comment, InputMethodManager.SHOW_IMPLICIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 50);
    }

    private class OnConfirm implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // These fields are only set once onCreateDialog has run; without them the click does
            // nothing.
            if (ac == null || comment == null) return;

            String val = comment.getText().toString();
            // TextUtils.isEmpty only catches null or zero-length text, so a comment made only of
            // spaces still gets posted.
            if (TextUtils.isEmpty(val)) {
                Toast.makeText(ac, R.string.message_report_comment_empty, Toast.LENGTH_LONG).show();
                return;
            }

            // The request gets doUI as its callback, which is the value setDoUI last stored, or
            // null if setDoUI was never called.
            new PMPostAPIV6(ac).postReport(mid, val, doUI);
            new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
            // Allowing state loss lets the dismiss go through even after the host activity has
            // saved its state.
            dismissAllowingStateLoss();
        }
    }
}
