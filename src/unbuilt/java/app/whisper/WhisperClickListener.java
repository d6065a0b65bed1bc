/*
 * Handles the summary dialog's button clicks, with the mode chosen when the dialog attaches the
 * listener. Mode 0 is the owner's confirm button: it sends the edited summary text through
 * ApiClient to the user-description update endpoint, with the dialog passed to the response
 * subscriber. Modes 1 and 2, the owner's cancel and the viewer's close button, both just call
 * dismissDelayed.
 */
package app.whisper;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import network.ApiClient;
import com.valnolio.android.forum.databinding.WhisperSummaryDialogFragmentBinding;
import app.api.helper.ApiHelper;
import app.utils.CollectionUtils;
import app.forum.popup.RequestWrapper;
import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.forum.subscribers.ResponseSubscriber;

import java.util.HashMap;

public final class WhisperClickListener implements View.OnClickListener {
    public final int mode;
    public final WhisperSummaryDialog owner;

    public WhisperClickListener(WhisperSummaryDialog whisperSummaryDialog, int i) {
        this.mode = i;
        this.owner = whisperSummaryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WhisperSummaryDialog whisperSummaryDialog = this.owner;
                // Without an activity or binding there is no text to read or context to send with,
                // so the click is ignored.
                if (whisperSummaryDialog.activity != null) {
                    WhisperSummaryDialogFragmentBinding draftDialogBinding = whisperSummaryDialog.binding;
                    if (draftDialogBinding != null) {
                        String valueOf = String.valueOf(draftDialogBinding.summary.getText());
                        FragmentActivity activity = whisperSummaryDialog.activity;
                        ForumApi forumApi = new ForumApi(activity, 1);
                        ResponseSubscriber subscriber = new ResponseSubscriber(26, whisperSummaryDialog);
                        // Base parameters come from ApiHelper for this activity, and the summary
                        // text is added under the content key.
                        HashMap params = ApiHelper.createParams(activity);
                        CollectionUtils.putStringIfNotEmpty(params, "content", valueOf);
                        // This branch does not dismiss the dialog itself; only the cancel and
                        // close modes do.
                        ApiClient.send("forum/whisper/update_user_desc.php", new RequestWrapper(new ForumPostRequest(forumApi, activity, params, 12)), subscriber);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.owner.dismissDelayed();
                return;
            default:
                this.owner.dismissDelayed();
                return;
        }
    }
}
