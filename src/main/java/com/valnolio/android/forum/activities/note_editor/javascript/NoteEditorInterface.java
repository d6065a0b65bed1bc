/*
 * Declares the single callback through which a new note title is reported.
 */
package com.valnolio.android.forum.activities.note_editor.javascript;

public interface NoteEditorInterface {
    // update title
    void updateTitle(final String title);
}
