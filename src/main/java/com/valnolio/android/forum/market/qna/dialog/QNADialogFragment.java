/*
 * Shows a dialog where the user types a question about a market commodity and posts it.
 * newInstance stores the commodity in the arguments, and onCreate restores it. onCreateDialog then
 * captures the activity, builds the model, inflates the night or light layout and wires the input
 * before building an AlertDialog. The compose button sends the text with the UtilDoUI that the
 * host supplies through setDoUI. The captured activity also serves the screen report on resume and
 * the keyboard hiding on pause.
 */
package com.valnolio.android.forum.market.qna.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.market.qna.dialog.model.QNADialogModel;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class QNADialogFragment extends DialogFragment {
    private Activity ac = null;


    private QNADialogModel model = null;
    private EditText comment = null;

    private UtilDoUI doUI = null;
    private MarketCommodity commodity = null;


    /**
     * The commodity goes into the arguments Bundle under "commodity" so that it survives fragment
     * recreation, and onCreate reads it back under the same key.
     */
    public static QNADialogFragment newInstance(MarketCommodity commodity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commodity", commodity);
        QNADialogFragment frag = new QNADialogFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            commodity = bundle.getParcelable("commodity");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/qna", map);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden after a 50 ms delay through a Handler bound to the calling
        // thread's looper, using the activity captured in onCreateDialog.
        new Handler().postDelayed(() -> BasicTools.hideKeyboard(ac), 50);
        super.onPause();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Night mode picks the dark or the light layout, and both must contain a view with id
        // comment, because initView uses it right after inflation.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View v = null;
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_market_qna_dialog_fragment, null);
        } else {
            v = inflater.inflate(R.layout.light_market_qna_dialog_fragment, null);
        }

        // ac must be set before initView runs, since the delayed focus callback reads it, and
        // onResume and onPause use it later.
        ac = getActivity();
        model = new QNADialogModel(ac, commodity);

        comment = v.findViewById(R.id.comment);
        initView();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.compose_comment_button, new OnConfirm())
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(v);

        return builder.create();
    }

    public void setDoUI(UtilDoUI doUI) {
        this.doUI = doUI;
    }

    private void initView() {
        comment.setSelection(comment.getText().length());
        // Returns true, consuming the event, only for key events whose code is Enter; IME action
        // callbacks with a null event return false and keep their default handling.
        comment.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // Focus the input and open the keyboard shortly after the dialog is shown
        comment.postDelayed(() -> {
            if (ac != null && comment != null) {
                try {
                    comment.requestFocus();
                    InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(comment, InputMethodManager.SHOW_IMPLICIT);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 50);

    }

    /**
     * Posts the comment text for the commodity id, passing doUI as set by setDoUI, or null if it
     * was never set. Nothing is sent while any checked field is still null.
     */
    private class OnConfirm implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (ac != null && commodity != null && model != null && comment != null) {
                long id = commodity.getId();
                String text = comment.getText().toString();
                MarketPostAPIV6 api = new MarketPostAPIV6(ac);
                api.postListingsQuestion(id, text, doUI);
            }
        }
    }
}
