/*
 * A dialog fragment offers two text choices, and each one opens a different search screen.
 * onCreateView inflates the layout, keeps the host activity in ac and wires the click listeners
 * through init(). onStart centres the window and clears its background, and onResume passes a
 * screen path to UtilGA.SendScreenName. The dialog field is set in onCreateDialog and again in
 * onStart, and doDismiss uses it together with ac.
 */
package com.valnolio.android.forum.activities.search.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.GoogleActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

/**
 * Offers two kinds of search. Each replaces the current activity, so leaving it does not return
 * here.
 */
public class MoreDialog extends DialogFragment {
    private Activity ac;
    private Dialog dialog;

    private TextView general;
    private TextView advanced;

    /**
     * The arguments bundle stays empty because the fragment never reads any arguments.
     */
    public static MoreDialog newInstance() {
        Bundle args = new Bundle();

        MoreDialog fragment = new MoreDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the window gets its content, so it is done
        // here and again in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.search_more_dialog_fragment, container, false);

        general = (TextView) view.findViewById(R.id.general);
        advanced    = (TextView) view.findViewById(R.id.advanced);

        // The activity is kept in ac for the click handlers, onResume and doDismiss, so those rely
        // on onCreateView having run.
        ac = getActivity();

        init();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, so both null checks
        // guard the window calls.
        Window dialogWindow = (dialog != null) ? getDialog().getWindow() : null;

        if (dialog != null && dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/more", null);
    }

    private void init() {
        advanced.setOnClickListener((View v) ->
                advanced()
        );

        general.setOnClickListener((View v) ->
                general()
        );
    }

    private void advanced() {
        // Advanced search is only for logged-in users; others just get a toast.
        if (!AccountTools.isLogin(ac)) {
            // Nothing starts and the dialog stays open.
            Toast.makeText(ac, R.string.list_sort_not_login, Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(ac, SearchActivity.class);
        // Clears activities above an existing instance so only one search screen stays on the
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
        // The new screen starts before the host finishes, and the dialog is dismissed last.
        ac.finish();
        doDismiss();
    }

    private void general() {
        // Unlike advanced(), this path has no login check.
        Intent intent = new Intent(ac, GoogleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
        ac.finish();
        doDismiss();
    }

    /**
     * Dismissing after finish can throw, so the error is logged and not passed on.
     */
    public void doDismiss() {
        try {
            // Skips the dismiss when the view was never created or no dialog exists.
            if (ac != null && dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
