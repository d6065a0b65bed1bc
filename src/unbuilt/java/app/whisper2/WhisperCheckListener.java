/*
 * Stores the check box state as the anonymous flag of the whisper editor's draft.
 */
package app.whisper2;

import android.widget.CompoundButton;

import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;

import whisper3.WhisperDraft;

public final class WhisperCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UserWhisperEditorActivity activity;

    public WhisperCheckListener(UserWhisperEditorActivity userWhisperEditorActivity) {
        this.activity = userWhisperEditorActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UserWhisperEditorActivity userWhisperEditorActivity = this.activity;
        int i = UserWhisperEditorActivity.TYPE_DEFAULT;
        compoundButton.getClass();
        // Writes only while the activity's context and binding are set and a draft exists;
        // otherwise the change is dropped and the draft keeps its old value.
        if (userWhisperEditorActivity.context != null && userWhisperEditorActivity.binding != null) {
            WhisperDraft whisperDraft = userWhisperEditorActivity.draft;
            if (whisperDraft != null) {
                whisperDraft.anonymous = isChecked;
            }
        }
    }
}
