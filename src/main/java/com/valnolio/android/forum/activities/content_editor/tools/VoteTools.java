/*
 * Controls the editor's vote menu item. start() shows or hides the item from the model's mode and
 * floor, and attaches a click listener. In "edit" mode a click is refused with a toast once the
 * model's current vote has any counted options. Otherwise the vote info is fetched through
 * ForumGetAPIV6, stored on the shared ContentEditorModel, and shown in a ContentEditVoteDialog
 * that reports to the supplied EditorMenuInterface. Clicks do nothing until start() has run and
 * attached the listener.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditVoteDialog;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteOption;
import com.valnolio.android.forum.bean.VoteResponse;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.ArrayList;

public class VoteTools {
    private final Activity ac;
    private final HtmlContentEditorLayoutBinding binding;
    private final ContentEditorModel model;
    private final EditorMenuInterface emInterface;

    public VoteTools(Activity ac, HtmlContentEditorLayoutBinding binding, ContentEditorModel model, EditorMenuInterface emInterface) {
        this.ac = ac;
        this.binding = binding;
        this.model = model;
        this.emInterface = emInterface;
    }

    /**
     * Returns early when the activity, binding or model is null, leaving the menu item's
     * visibility and click handling unchanged.
     */
    public void start() {
        if (ac == null) {
            return;
        } else if (binding == null) {
            return;
        } else if (model == null) {
            return;
        }

        final int floor = model.getFloor();
        final String mode = model.getMode();

        // The item is visible when editing floor 1, when adding, or when no mode is set; for
        // example, mode "edit" on floor 3 hides it. The listener is attached in every case.
        if (("edit".equals(mode) && (floor == 1)) || "add".equals(mode) || (mode == null)) {
            binding.menus.menuVote.setVisibility(View.VISIBLE);
        } else {
            binding.menus.menuVote.setVisibility(View.GONE);
        }

        binding.menus.menuVote.setOnClickListener(new VoteClick());
    }

    /**
     * Receives the vote-info reply. Any object that is not a VoteResponse leaves the model as it
     * was, but the dialog still opens.
     */
    private class VoteInfo extends UtilDoObjUI {
        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);

            if (o instanceof VoteResponse) {
                final VoteResponse response = (VoteResponse) o;

                // A response with no payload stores null, which clears any vote already on the
                // model.
                final VoteItem vote = response.getResponse() != null ? response.getResponse().getVote() : null;

                model.setVote(vote);
            }

            vote();
        }

        private void vote() {
            if (ac == null) {
                return;
            } else if (model == null) {
                return;
            } else if (emInterface == null) {
                return;
            }

            // The dialog is built from whatever vote the model now holds, which may be null.
            final ContentEditVoteDialog mDialog = ContentEditVoteDialog.newInstance(model.getVote());
            mDialog.setInterface(emInterface);

            Mobile01UiTools.showDialogFragment(ac, mDialog, "ContentEditVoteDialog");
        }

    }

    private class VoteClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (ac == null) {
                return;
            } else if (model == null) {
                return;
            }

            final String mode = model.getMode();
            // Only edit mode checks the existing counts; add mode and a null mode always go on to
            // fetch.
            if ("edit".equals(mode)) {
                if (getVoteCount() > 0) {
                    Toast.makeText(ac, R.string.vote_already_voted, Toast.LENGTH_LONG).show();
                    return;
                }
            }

            new ForumGetAPIV6(ac).getVoteInfo(new VoteInfo());
        }

        /**
         * Adds up getOptionCount over the model's vote options; for example, counts 2, 0 and 3
         * give 5. Returns 0 when there is no vote or no option list.
         */
        private int getVoteCount() {
            int count = 0;

            if (model == null || model.getVote() == null) {
                return count;
            }

            final ArrayList<VoteOption> options = model.getVote().getOption();

            for (int i = 0; (options != null) && (i < options.size()); i ++) {
                final VoteOption option = options.get(i);
                final int current = option.getOptionCount();

                count = count + current;
            }

            return count;
        }

    }

}
