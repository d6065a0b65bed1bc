/*
 * Shows a dialog for creating or editing a forum vote and sends it to the server. onCreateDialog
 * inflates a night or light binding and copies its views into shared fields, so the rest of the
 * class does not depend on the theme. init pre-fills those views from the VoteItem argument. The
 * confirm button runs createVote, which collects the non-empty options, validates them and posts
 * through ForumPostAPIV6. PostAfter handles the response: on success it hands the returned
 * VoteItem to the EditorMenuInterface and closes the dialog; otherwise it shows a toast and leaves
 * the dialog open.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Vote;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackVoteDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightVoteDialogFragmentBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentEditVoteDialog extends DialogFragment {

    /**
     * Only one of the two bindings is set, chosen by the night-mode check in onCreateDialog.
     * onDestroyView clears both.
     */
    private BlackVoteDialogFragmentBinding blackBinding = null;
    private LightVoteDialogFragmentBinding lightBinding = null;
    private EditText oTitle;
    private EditText oOption1;
    private EditText oOption2;
    private EditText oOption3;
    private EditText oOption4;
    private EditText oOption5;
    private RadioGroup voteGroup;
    private RadioButton single;
    private RadioButton multiple;
    private TextView cancel;
    private TextView confirm;
    /**
     * Set in onCreateDialog. init, createVote and PostAfter return early while it is null.
     */
    private Activity ac;
    /**
     * The vote being edited, read from the "vote" argument. It is null for a new vote, which makes
     * createVote send id 0.
     */
    private VoteItem voteItem = null;
    /**
     * Changed only by the RadioGroup listener. It stays false when no button gets checked.
     */
    private boolean isMultiple = false;
    /**
     * Receives the created vote. If setInterface was never called, a successful response is
     * dropped and the dialog stays open.
     */
    private EditorMenuInterface editorMenuInterface = null;

    /**
     * Packs the VoteItem, which may be null, into the arguments under "vote", so onCreate can read
     * it back when the fragment is recreated.
     */
    public static ContentEditVoteDialog newInstance(VoteItem voteItem) {
        Bundle args = new Bundle();
        args.putParcelable("vote", voteItem);
        ContentEditVoteDialog fragment = new ContentEditVoteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            voteItem = getArguments().getParcelable("vote");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> t = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/vote", t);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        LinearLayout view;
        // Both branches fill the same fields, so every later method works with either layout.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackVoteDialogFragmentBinding.inflate(inflater);
            oTitle = blackBinding.title;
            oOption1 = blackBinding.option1;
            oOption2 = blackBinding.option2;
            oOption3 = blackBinding.option3;
            oOption4 = blackBinding.option4;
            oOption5 = blackBinding.option5;
            voteGroup = blackBinding.voteGroup;
            single = blackBinding.single;
            multiple = blackBinding.multiple;
            cancel = blackBinding.cancel;
            confirm = blackBinding.confirm;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightVoteDialogFragmentBinding.inflate(inflater);
            oTitle = lightBinding.title;
            oOption1 = lightBinding.option1;
            oOption2 = lightBinding.option2;
            oOption3 = lightBinding.option3;
            oOption4 = lightBinding.option4;
            oOption5 = lightBinding.option5;
            voteGroup = lightBinding.voteGroup;
            single = lightBinding.single;
            multiple = lightBinding.multiple;
            cancel = lightBinding.cancel;
            confirm = lightBinding.confirm;
            view = lightBinding.getRoot();
        }

        // This must run before init, which returns early while ac is null and would otherwise
        // leave the fields empty.
        ac = getActivity();

        confirm.setOnClickListener(v -> createVote());
        cancel.setOnClickListener(v -> dismissDialog());
        init();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    /**
     * Fills the title and up to five options from voteItem, and sets the single or multiple
     * choice.
     */
    private void init() {
        if (ac == null) {
            return;
        }

        String defaultText = voteItem == null || TextUtils.isEmpty(voteItem.getTitle()) ? "" : voteItem.getTitle();
        oTitle.setText(defaultText);

        ArrayList<VoteOption> voteOptionList = voteItem != null ? voteItem.getOption() : null;
        // Option i goes into field i+1. For example, three options fill fields 1 to 3 and leave 4
        // and 5 blank. Options after the fifth have no field and are skipped by the default case.
        for (int i = 0; voteOptionList != null && i < voteOptionList.size(); i++) {
            VoteOption voteOption = voteOptionList.get(i);
            switch (i) {
                case 0:
                    oOption1.setText(voteOption.getOptionText());
                    break;
                case 1:
                    oOption2.setText(voteOption.getOptionText());
                    break;
                case 2:
                    oOption3.setText(voteOption.getOptionText());
                    break;
                case 3:
                    oOption4.setText(voteOption.getOptionText());
                    break;
                case 4:
                    oOption5.setText(voteOption.getOptionText());
                    break;
                default:
                    break;
            }
        }

        // The listener is registered before the setChecked calls below, so pre-checking a button
        // also updates isMultiple.
        voteGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.single) {
                isMultiple = false;
            } else if (checkedId == R.id.multiple) {
                isMultiple = true;
            }
        });

        // A new vote (voteItem is null) gets neither button checked.
        if (voteItem != null && voteItem.isMultiple()) {
            multiple.setChecked(true);
        } else if (voteItem != null) {
            single.setChecked(true);
        }
    }

    /**
     * Returns false and shows a toast for the first rule that fails: an empty title, then fewer
     * than two options. Text made only of spaces is not empty under TextUtils.isEmpty, so it
     * passes both checks.
     */
    private boolean checkParam(String title, List<String> list) {

        if (TextUtils.isEmpty(title)) {
            Toast.makeText(ac, "問題請勿空白", Toast.LENGTH_LONG).show();
            return false;
        }
        if (list.size() < 2) {
            Toast.makeText(ac, "至少需兩筆選項", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Sends the vote only after checkParam passes. The response arrives later in PostAfter.
     */
    private void createVote() {
        if (ac == null) {
            return;
        }

        String title = oTitle.getText().toString();
        String option1 = oOption1.getText().toString();
        String option2 = oOption2.getText().toString();
        String option3 = oOption3.getText().toString();
        String option4 = oOption4.getText().toString();
        String option5 = oOption5.getText().toString();

        // Blank fields are skipped and the order is kept. For example, "A", blank, "B" becomes [A,
        // B], which passes the two-option check.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(option1)) {
            list.add(option1);
        }
        if (!TextUtils.isEmpty(option2)) {
            list.add(option2);
        }
        if (!TextUtils.isEmpty(option3)) {
            list.add(option3);
        }
        if (!TextUtils.isEmpty(option4)) {
            list.add(option4);
        }
        if (!TextUtils.isEmpty(option5)) {
            list.add(option5);
        }

        if (!checkParam(title, list)) {
            return;
        }

        ForumPostAPIV6 api = new ForumPostAPIV6(ac);
        // Id 0 is sent for a new vote. Otherwise the edited vote's id is sent.
        long voteId = voteItem != null ? voteItem.getId() : 0L;
        api.postVoteMGT(voteId, title, list, isMultiple, new PostAfter());
    }

    /**
     * Any exception from dismissAllowingStateLoss is caught and printed, so a close after the
     * state is saved does not crash.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }

    /**
     * Callback for postVoteMGT. It decides between success and error from the response code and
     * the parsed body.
     */
    private class PostAfter extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            if (ac == null || editorMenuInterface == null) {
                return;
            }
            // A response that is not a Vote counts as a failure even when the code is 200.
            Vote vote = defaultMetaBean instanceof Vote ? (Vote) defaultMetaBean : null;
            int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            // Success requires a 200 or 201 code, a Vote body and a non-null response section.
            if ((code == 200 || code == 201) && vote != null && vote.getResponse() != null) {
                VoteItem voteItem = vote.getResponse().getVote();
                editorMenuInterface.menuEvent(M01EventId.VOTE, voteItem);
                dismissDialog();
            } else {
                // Uses the server's error message when there is one. Otherwise it falls back to
                // the generic send-failure string.
                String errorMessage = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
                String text = TextUtils.isEmpty(errorMessage) ? ac.getString(R.string.string_send_fail) : errorMessage;
                Toast.makeText(ac, text, Toast.LENGTH_LONG).show();
            }
        }
    }
}
