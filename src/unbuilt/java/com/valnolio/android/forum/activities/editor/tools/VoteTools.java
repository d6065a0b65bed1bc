/*
 * Shows the vote menu item and opens the vote dialog. start sets the item's visibility from the
 * mode and floor and attaches VoteClick. A click in edit mode is refused when votes have already
 * been cast; otherwise it requests vote info. VoteInfo stores the returned vote in EditorBean and
 * opens VoteDialog with that vote and the menu interface.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.bean.EditorBean;
import com.valnolio.android.forum.activities.editor.dialog.VoteDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.bean.VoteResponse;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.ArrayList;

public class VoteTools {

    private final Activity ac;
    private final TextView vote;
    private final EditorBean editorBean;
    private final EditorMenuInterface emInterface;

    public VoteTools(Activity ac, EditorBean editorBean, View v, EditorMenuInterface m) {
        this.ac = ac;
        this.editorBean = editorBean;
        vote = (v != null) ? (TextView) v.findViewById(R.id.menu_vote) : null;
        this.emInterface = m;
    }

    public void start() {
        if(ac == null || editorBean == null || vote == null) {
            return;
        }

        int floor = editorBean.getFloor();
        String mode = editorBean.getMode();

        // The item is visible in "add" mode, with no mode, or when editing floor 1. Editing floor
        // 3 or replying hides it.
        if (("edit".equals(mode) && floor == 1)
                || "add".equals(mode) || mode == null) {
            vote.setVisibility(View.VISIBLE);

        } else {
            vote.setVisibility(View.GONE);
        }

        // The click listener is attached even while the item is hidden.
        vote.setOnClickListener(new VoteClick());
    }

    private class VoteInfo extends UtilDoObjUI {

        @Override
        public void onNext(Object objBean) {
            super.onNext(objBean);

            // A VoteResponse with no response body stores a null vote. Any other object leaves the
            // stored vote unchanged.
            if (objBean instanceof VoteResponse) {
                VoteResponse vBean = (VoteResponse) objBean;
                VoteItem voteItem = (vBean.getResponse() != null) ? vBean.getResponse().getVote() : null;
                editorBean.setVote(voteItem);
            }
            // The dialog opens after every reply, including replies that are not a VoteResponse.
            vote();
        }

        private void vote() {
            if(ac == null || editorBean == null || emInterface == null) return;

            VoteDialog dialog = VoteDialog.newInstance(editorBean.getVote());
            dialog.setInterface(emInterface);
            Mobile01UiTools.showDialogFragment(ac, dialog, "VoteDialog");
        }
    }

    private class VoteClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if(ac == null || editorBean == null) return;

            // 如果是編輯模式，而且有投票過，則顯示不給編輯
            String mode = editorBean.getMode();
            // Counts the vote already held in EditorBean, before any new vote info is fetched.
            int voteCount = getVoteCount();

            // In edit mode, a vote with zero total votes can still be edited.
            if ("edit".equals(mode) && voteCount > 0) {
                Toast.makeText(ac, R.string.vote_already_voted, Toast.LENGTH_LONG).show();
                return;
            }

            new ForumGetAPIV6(ac).getVoteInfo(new VoteInfo());
        }

        /**
         * Adds up the per-option counts, so options with 3, 0 and 5 votes give 8. With no vote, or
         * no option list, the total is 0.
         */
        private int getVoteCount() {
            int count = 0;
            if(editorBean == null || editorBean.getVote() == null) {
                return count;
            }

            ArrayList<VoteOption> options = editorBean.getVote().getOption();
            for (int i = 0; options != null && i < options.size(); i++) {
                VoteOption option = options.get(i);
                count = count + option.getOptionCount();
            }

            return count;
        }
    }

}
