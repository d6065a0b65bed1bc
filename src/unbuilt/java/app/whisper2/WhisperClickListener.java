/*
 * Handles two click actions in the whisper editor by posting a WhisperTask to the main looper
 * after a short delay.
 */
package app.whisper2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;

public final class WhisperClickListener implements View.OnClickListener {
    public final int action;
    public final UserWhisperEditorActivity activity;

    public WhisperClickListener(UserWhisperEditorActivity userWhisperEditorActivity, int index) {
        this.action = index;
        this.activity = userWhisperEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        UserWhisperEditorActivity userWhisperEditorActivity = this.activity;
        switch (action) {
            // Action 0 needs a context and a draft. It then runs WhisperTask mode 1 after 500 ms,
            // which asks the page for its content through the close script.
            case 0:
                int i = UserWhisperEditorActivity.TYPE_DEFAULT;
                if (userWhisperEditorActivity.context != null && userWhisperEditorActivity.draft != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new WhisperTask(userWhisperEditorActivity, 1), 500);
                    return;
                }
                return;
            default:
                // Any other action needs a context and a binding, then runs WhisperTask mode 3,
                // the html script, after 100 ms.
                if (userWhisperEditorActivity.context != null && userWhisperEditorActivity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new WhisperTask(userWhisperEditorActivity, 3), 100);
                    return;
                }
                return;
        }
    }
}
