/*
 * Subscriber that saves the vote from a response into the editor model and then opens the vote
 * dialog on that vote, with the toolbar set as the dialog callback.
 */
package editor.toolbar;

import android.app.Activity;
import android.os.Bundle;

import app.dialog3.VoteDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.bean.VoteResponse;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import editing.EditorHelper;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

public final class VoteCallback extends ErrorLoggingSubscriber {

    public final EditorHelper holder;

    public VoteCallback(EditorHelper helper) {
        super(2);
        this.holder = helper;
    }

    @Override
    public final void onNext(Object response) {
        // A response that is not a VoteResponse leaves the stored vote unchanged, but the dialog
        // still opens with the existing vote.
        if (response instanceof VoteResponse) {
            VoteResponse vote_rsp = (VoteResponse) response;

            // A null inner response stores a null vote, so the dialog opens with no vote data.
            VoteItem vr = vote_rsp.getResponse() != null ? vote_rsp.getResponse().getVote() : null;
            ((ContentEditorModel) holder.params).setVote(vr);
        }

        Activity activity = (Activity) holder.activity;
        ContentEditorToolbar toolbar = (ContentEditorToolbar) holder.toolbar;

        // Without an activity or model no dialog is shown, although the vote may already have been
        // stored.
        if (activity == null) {
            return;
        } else if (holder.params == null) {
            return;
        }

        ContentEditorModel params = (ContentEditorModel) holder.params;
        VoteItem vote_data = params.getVote();
        Bundle args = new Bundle();
        args.putParcelable("vote", vote_data);

        VoteDialogFragment dialog = new VoteDialogFragment();
        dialog.setArguments(args);
        // The toolbar receives the dialog's result and may be null if the helper holds none.
        dialog.callback = toolbar;

        // The dialog is shown under the tag "ContentEditVoteDialog".
        Mobile01UiTools.showDialogFragment((Activity) holder.activity, dialog, "ContentEditVoteDialog");
    }
}
