/*
 * Lets the user enter a poll question and up to five options, pick single or multiple choice, and
 * send them to the server to create or edit a vote. newInstance puts an optional existing VoteItem
 * in the arguments, and onCreate reads it back. onCreateDialog inflates a night or day layout,
 * binds the views and calls init to prefill them. Confirm runs createVote, which collects the
 * filled options, validates them and posts them. PostAfter handles the reply: it passes the
 * returned vote to the EditorMenuInterface given through setInterface and closes the dialog.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Vote;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoteDialog extends DialogFragment {

    @BindView(R.id.title)
    EditText oTitle;
    @BindView(R.id.option1)
    EditText oOption1;
    @BindView(R.id.option2)
    EditText oOption2;
    @BindView(R.id.option3)
    EditText oOption3;
    @BindView(R.id.option4)
    EditText oOption4;
    @BindView(R.id.option5)
    EditText oOption5;
    @BindView(R.id.vote_group)
    RadioGroup voteGroup;
    @BindView(R.id.single)
    RadioButton single;
    @BindView(R.id.multiple)
    RadioButton multiple;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Set in onCreateDialog. init, createVote and PostAfter return early while it is null, so
     * nothing is prefilled, sent or shown before the dialog is built.
     */
    private Activity ac;
    /**
     * The vote being edited, read from the arguments under the key "vote", or null for a new vote.
     * Its id decides what createVote sends as the vote id.
     */
    private VoteItem voteItem = null;

    /**
     * Selection mode sent with the vote. Only the radio group listener in init changes it, so it
     * stays false unless the multiple button becomes checked.
     */
    private boolean isMultiple = false;

    /**
     * Receives the created vote as menu event 1006. PostAfter ignores every reply while this is
     * null.
     */
    private EditorMenuInterface editorMenuInterface = null;

    /**
     * The key "vote" must match the one read in onCreate. A null voteItem is stored as is and
     * gives a dialog for a new vote.
     */
    public static VoteDialog newInstance(VoteItem voteItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("vote", voteItem);
        VoteDialog voteDialog = new VoteDialog();
        voteDialog.setArguments(bundle);
        return voteDialog;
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
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/vote", params);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view;
        // Both layouts must contain every id bound below, because ButterKnife.bind fails when a
        // required view is missing.
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_vote_dialog_fragment, null);
        } else {
            view = inflater.inflate(R.layout.light_vote_dialog_fragment, null);
        }
        ButterKnife.bind(this, view);
        // Must be assigned before init runs, because init does nothing while ac is null.
        ac = getActivity();
        confirm.setOnClickListener(v -> createVote());
        cancel.setOnClickListener(v -> dismissDialog());
        // Runs after bind so the text fields and radio buttons are non-null.
        init();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        return builder.create();
    }

    /**
     * With no vote to prefill, only the choice listener is attached. Option entries past the fifth
     * are ignored, since only five fields exist.
     */
    private void init() {
        if (ac == null) {
            return;
        }
        String title = "";
        if (voteItem != null && !TextUtils.isEmpty(voteItem.getTitle())) {
            title = voteItem.getTitle();
        }
        oTitle.setText(title);
        ArrayList<VoteOption> list = voteItem != null ? voteItem.getOption() : null;
        for (int i = 0; list != null && i < list.size(); i++) {
            VoteOption item = list.get(i);
            switch (i) {
                case 0:
                    oOption1.setText(item.getOptionText());
                    break;
                case 1:
                    oOption2.setText(item.getOptionText());
                    break;
                case 2:
                    oOption3.setText(item.getOptionText());
                    break;
                case 3:
                    oOption4.setText(item.getOptionText());
                    break;
                case 4:
                    oOption5.setText(item.getOptionText());
                    break;
                default:
                    break;
            }
        }
        // Attached before the setChecked calls below, so checking a button for a prefilled vote
        // also sets isMultiple through this listener.
        voteGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.single) {
                isMultiple = false;
            } else if (checkedId == R.id.multiple) {
                isMultiple = true;
            }
        });
        // For a new vote neither button is checked, and isMultiple stays false until the user
        // picks one.
        if (voteItem != null && voteItem.isMultiple()) {
            multiple.setChecked(true);
        } else if (voteItem != null) {
            single.setChecked(true);
        }

    }

    /**
     * Returns false and shows a long toast for the first rule that fails: an empty title is tested
     * first, then a list with fewer than two options. For example, a title with only option 3
     * filled gives a list size of 1 and fails the second rule.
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

    private void createVote() {
        if (ac == null) {
            return;
        }
        String title = oTitle.getText().toString();
        String o1 = oOption1.getText().toString();
        String o2 = oOption2.getText().toString();
        String o3 = oOption3.getText().toString();
        String o4 = oOption4.getText().toString();
        String o5 = oOption5.getText().toString();
        // Blank fields are skipped and the rest keep field order, so filling options 1, 3 and 5
        // sends the three-item list [o1, o3, o5].
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(o1)) {
            list.add(o1);
        }
        if (!TextUtils.isEmpty(o2)) {
            list.add(o2);
        }
        if (!TextUtils.isEmpty(o3)) {
            list.add(o3);
        }
        if (!TextUtils.isEmpty(o4)) {
            list.add(o4);
        }
        if (!TextUtils.isEmpty(o5)) {
            list.add(o5);
        }
        if (!checkParam(title, list)) {
            return;
        }
        ForumPostAPIV6 postAPIV6 = new ForumPostAPIV6(ac);
        // 0 when there is no vote being edited, otherwise the id of the vote that was passed in.
        long voteId = voteItem != null ? voteItem.getId() : 0;
        postAPIV6.postVoteMGT(voteId, title, list, isMultiple, new PostAfter());

    }


    /**
     * Success needs a 200 or 201 code and a Vote with a non-null response; the returned VoteItem
     * is then sent as event 1006 and the dialog closes. Every other outcome, including a success
     * code without a response, shows the server's error message or string_send_fail, and the
     * dialog stays open.
     */
    private class PostAfter extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean base) {
            if (ac == null || editorMenuInterface == null) {
                return;
            }
            Vote vote = null;
            if (base instanceof Vote) {
                vote = (Vote) base;
            }
            int code = RetrofitToolsV6.getCheckCode(base);
            if (code == 200 || code == 201) {
                if (vote != null && vote.getResponse() != null) {
                    VoteItem voteItem = vote.getResponse().getVote();
                    editorMenuInterface.menuEvent(1006, voteItem);
                    dismissDialog();
                    return;
                }
            }
            String error = RetrofitToolsV6.getErrorMessage(base);
            if (TextUtils.isEmpty(error)) {
                error = ac.getString(R.string.string_send_fail);
            }
            Toast.makeText(ac, error, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the host has saved its state. Any
     * exception is printed instead of thrown, so a failed dismiss never reaches the click or reply
     * handler.
     */
    private void dismissDialog(){
        try
        {
            dismissAllowingStateLoss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The reference is held only in this instance and not in the arguments bundle, so a recreated
     * dialog has none until this is called again.
     */
    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }
}
