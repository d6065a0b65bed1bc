package buttons;

import android.content.DialogInterface;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged dialog button
 * listener whose kind selects the body, written with the case its caller uses. Kind 1 is the
 * "discard" button of NoteEditorActivity's draft recovery dialog: the draft is dropped through
 * persistDraft, the same path showRecoveryDialog takes for a draft that matches the baseline.
 * Stays in src/unbuilt/java beside its caller.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind is not checked: every instance casts target to NoteEditorActivity, so any other
        // target throws ClassCastException on click. dialog and which are ignored.
        switch (this.kind) {
            default:
                ((NoteEditorActivity) this.target).persistDraft();
        }
    }
}
