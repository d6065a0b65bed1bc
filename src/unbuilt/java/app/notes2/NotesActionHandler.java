/*
 * Supplies the two no-argument callbacks of the notes screen, picked by the branch given at
 * construction. Branch 0 needs the activity's activity field set as the Intent context and starts
 * the note editor. Any other branch finishes the activity.
 */
package app.notes2;

import android.content.Intent;

import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NotesActionHandler implements Function0 {
    public final int branch;
    public final NotesActivity activity;

    public NotesActionHandler(NotesActivity notesActivity, int i) {
        this.branch = i;
        this.activity = notesActivity;
    }

    // Branch 0 opens the note editor for a result; any other branch closes the screen.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        NotesActivity notesActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NotesActivity.defaultFlag;
                NotesActivity notesActivity2 = notesActivity.activity;
                if (notesActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                // Android hands the editor's result back to this activity's onActivityResult,
                // tagged with request code 2000.
                notesActivity.startActivityForResult(new Intent(notesActivity2, (Class<?>) NoteEditorActivity.class), 2000);
                return unit;
            default:
                int i3 = NotesActivity.defaultFlag;
                notesActivity.finish();
                return unit;
        }
    }
}
