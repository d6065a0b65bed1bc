package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): the watcher of
 * NoteEditorActivity's search keyword (kind 0). Each edit runs startSearch with the field's text;
 * startSearch trims it, clears the search for a blank keyword and otherwise finds all matches in
 * the WebView. Stays in src/unbuilt/java beside its caller.
 */
public final class EditorTextWatcher implements TextWatcher {
    public final int kind;
    public final NoteEditorActivity activity;

    public EditorTextWatcher(int kind, NoteEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.activity.startSearch(s != null ? s.toString() : null);
    }
}
