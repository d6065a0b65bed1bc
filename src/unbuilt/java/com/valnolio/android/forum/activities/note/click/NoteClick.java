/*
 * Opens the note editor for a row's note as an activity-for-result with request code 2000. The
 * note's id, title and text go in as the extras "nid", "title" and "content". A null note opens
 * the editor with no extras, and a null activity does nothing.
 */
package com.valnolio.android.forum.activities.note.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.bean.Note;

public class NoteClick implements View.OnClickListener {

    private final Activity ac;
    private final Note note;

    public NoteClick(Activity ac, Note note) {
        this.ac = ac;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        if (ac == null) return;
        Intent editorIntent = new Intent(ac, NoteEditorActivity.class);
        if (note != null) {
            editorIntent.putExtra("nid", note.getId());
            editorIntent.putExtra("title", note.getTitle());
            editorIntent.putExtra("content", note.getText());
        }
        ac.startActivityForResult(editorIntent, 2000);
    }
}
