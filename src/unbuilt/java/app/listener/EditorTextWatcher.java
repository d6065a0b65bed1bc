package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): the watcher of
 * NoteEditorActivity's search keyword (kind 0). Each edit runs startSearch with the field's text;
 * startSearch trims it, clears the search for a blank keyword and otherwise finds all matches in
 * the WebView. Kind 1 is UserWhisperDetailActivity's comment box: each edit runs updateSubmitButton
 * with the field's text, as the activity does once for the text already in the box.
 * Stays in src/unbuilt/java beside its callers.
 */
public final class EditorTextWatcher implements TextWatcher {
    public final int kind;
    public final NoteEditorActivity activity;
    public final UserWhisperDetailActivity whisperActivity;

    /**
     * This is the note-editor form, and whisperActivity stays null. Built with kind 1, it would
     * throw on the first edit.
     */
    public EditorTextWatcher(int kind, NoteEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.whisperActivity = null;
    }

    public EditorTextWatcher(int kind, UserWhisperDetailActivity activity) {
        // This is the whisper form, and activity stays null. Built with any kind but 1, it would
        // throw on the first edit.
        this.kind = kind;
        this.activity = null;
        this.whisperActivity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.kind == 1) {
            // String.valueOf turns a null Editable into "null", while the search path below passes
            // null itself.
            this.whisperActivity.updateSubmitButton(String.valueOf(s));
            return;
        }
        this.activity.startSearch(s != null ? s.toString() : null);
    }
}
