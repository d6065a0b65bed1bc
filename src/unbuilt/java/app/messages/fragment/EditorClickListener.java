/*
 * Handles the three buttons of the message editor screen, with the branch fixed by the mode given
 * at construction: 0 asks the activity to confirm leaving, 1 checks and sends the message, and any
 * other value opens the recipient picker with the current draft. Sending reads the editor,
 * recipient and sender state directly from the activity's fields. It marks the activity as sending
 * before any network or challenge work, and clears that flag again wherever the chosen send path
 * reports that it could not start.
 */
package app.messages.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;
import com.valnolio.android.forum.bean.User;

import com.google.android.recaptcha.RecaptchaAction;
import app.click.StringCallback;
import app.forum.helper.PreferenceHelper;

public final class EditorClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; every value other than 0 and 1 goes to the recipient-picker
     * branch.
     */
    public final int mode;
    public final MessageEditorActivity activity;

    public EditorClickListener(MessageEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MessageEditorActivity activity = this.activity;
                activity.confirmExit();
                break;
            }
            case 1: {
                MessageEditorActivity activity = this.activity;

                // Taps during a send in flight are dropped to avoid duplicate submissions, and a
                // missing editor helper or sender drops the tap silently.
                if (activity.sending || activity.editorHelper == null || activity.messageSender == null) {
                    return;
                }

                String mode = activity.mode;
                if (mode == null) {
                    return;
                }

                // Read title and content from the editor
                String title = activity.editorHelper.getTitle();
                String content = activity.editorHelper.getContent();
                User currRec = activity.receiver;

                // Check receiver, title and content if in 'add' or 'edit' mode
                boolean requiresRecipient = ("add".equals(mode) || "edit".equals(mode));
                boolean recipientValid = (currRec != null && currRec.getId() > 0);

                if ((requiresRecipient && !recipientValid)
                        || (requiresRecipient && (title == null || title.length() == 0))
                        || (requiresRecipient && (content == null || content.length() == 0))) {

                    Toast.makeText(activity, R.string.editor_message_empty, Toast.LENGTH_LONG).show();
                    return;
                }

                // Check content if in 'reply' mode
                if ("reply".equals(mode)) {
                    // A reply needs only content; title and recipient are not checked.
                    if (content == null || content.length() == 0) {
                        Toast.makeText(activity, R.string.editor_message_empty, Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Set before any async work so a second tap hits the early return above; each path
                // below that fails to start clears it again.
                activity.setSending(true);

                // Decide whether a reCAPTCHA check is needed; missing preferences mean yes
                boolean useRecaptcha;
                SharedPreferences prefs = PreferenceHelper.getForumPreferences(activity);
                if (prefs == null) {
                    useRecaptcha = true;
                } else {
                    useRecaptcha = prefs.getBoolean("prefs_pm_recaptcha", false);
                }

                // With a helper, a token is requested asynchronously and StringCallback mode 1
                // carries it back to the activity; without one the challenge UI is shown at once.
                // Either way this branch returns without sending now.
                if (useRecaptcha) {
                    if (activity.recaptchaHelper == null) {
                        if (!activity.showRecaptchaChallenge(null)) {
                            activity.setSending(false);
                        }
                    } else {
                        activity.recaptchaHelper.requestToken(
                                new StringCallback(1, activity),
                                RecaptchaAction.custom("PM"));
                    }
                    f_2.H(activity);
                    return;
                }

                // The three nulls send with no reCAPTCHA data; a false result means nothing
                // started, so the flag is reset for another tap.
                if (!activity.sendMessage(null, null, null)) {
                    activity.setSending(false);
                }
                break;
            }
            default: {
                MessageEditorActivity activity = this.activity;
                if (activity.editorHelper != null) {
                    // CLEAR_TOP brings an existing picker in the task back to the front instead of
                    // stacking a new one, and the draft title and text go along as extras.
                    activity.startActivity(new Intent(activity, MessageUsersActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("title", activity.editorHelper.getTitle())
                            .putExtra("text", activity.editorHelper.getContent()));
                }
            }
        }
    }
}
