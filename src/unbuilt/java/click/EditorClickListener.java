package click;

import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;

/**
 * Gap of the project's own, written from its callers: the click listener of the message editor
 * (com.valnolio.android.forum.activities.editor.MessageEditorActivity), told apart by mode as the other
 * editor's app.messages.fragment.EditorClickListener is: 0 = back (confirmExit), 2 = the receiver field
 * (app.observer.ResponseObserver kind 2 sets it after the receiver loads), which opens the recipient picker with
 * the draft's title and text. Left out: mode 1 (send), whose body over this activity's members no file shows.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final MessageEditorActivity activity;
    public final int mode;

    public EditorClickListener(MessageEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        MessageEditorActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.confirmExit();
                break;
            case 2: {
                ContentTools tools = activity.contentTools;
                if (tools != null) {
                    // CLEAR_TOP brings back an existing picker instead of stacking a new one.
                    activity.startActivity(new Intent(activity, MessageUsersActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("title", tools.getTitle())
                            .putExtra("text", tools.getContent()));
                }
                break;
            }
            default:
                break;
        }
    }
}
