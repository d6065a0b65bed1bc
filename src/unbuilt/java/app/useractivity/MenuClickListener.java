/*
 * Handles toolbar clicks for an InvitationsActivity, choosing the action from an integer. Action 0
 * opens a search dialog for the activity item. Action 1 builds a plain-text invitation and opens
 * the system share chooser. Any other value starts the QR scanner. Search and share do nothing
 * unless the host's activity and toolbarBinding are set, and share also needs userActivity.
 */
package app.useractivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.events.InvitationSearchDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.UserActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final InvitationsActivity activity;
    public final int action;

    public MenuClickListener(InvitationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: //Search
                if (activity.activity != null && activity.toolbarBinding != null) {
                    UserActivity activityItem = activity.userActivity;

                    Bundle args = new Bundle();
                    // Uses the same "item" key that the fragments in this package read their
                    // activity from.
                    args.putParcelable("item", activityItem);
                    InvitationSearchDialogFragment dialogFragment = new InvitationSearchDialogFragment();
                    dialogFragment.setArguments(args);
                    // Set on the instance rather than in the bundle.
                    dialogFragment.invitationsActivity = activity;

                    Mobile01UiTools.showDialogFragment(activity.activity, dialogFragment, "SearchDialog");
                }
                break;
            case 1: //Share
                if (activity.activity != null && activity.toolbarBinding != null && activity.userActivity != null) {
                    // The message has the title first, then the gift line and the URL block, each
                    // only when non-empty, and the invite link last. With no gift or URL, the
                    // title is followed directly by the sign-up line.
                    StringBuffer emailContent = new StringBuffer();
                    emailContent.append("ExampleForum 邀請您參加：");
                    emailContent.append(activity.userActivity.getTitle());
                    emailContent.append("\n\n");

                    if (!TextUtils.isEmpty(activity.userActivity.getGiftTitle())) {
                        emailContent.append(activity.userActivity.getGiftTitle());
                        emailContent.append("\n");
                    }

                    if (!TextUtils.isEmpty(activity.userActivity.getUrl())) {
                        emailContent.append("相關介紹：\n");
                        emailContent.append(activity.userActivity.getUrl());
                        emailContent.append("\n\n");
                    }

                    emailContent.append("請於下方連結進行報名：\n").append(activity.userActivity.getInviteUrl());

                    // The chooser title comes from share_description, while the mail subject uses
                    // label_share.
                    String subject = activity.activity.getString(R.string.share_description);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.activity.getString(R.string.label_share));
                    intent.putExtra(Intent.EXTRA_TEXT, emailContent.toString());
                    activity.activity.startActivity(Intent.createChooser(intent, subject));
                }
                break;
            // Reached for every action other than 0 and 1, with no checks on the host's fields.
            default:
                activity.launchQrScanner();
                break;
        }
    }
}
