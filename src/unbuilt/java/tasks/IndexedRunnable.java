package tasks;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): an R8-merged Runnable whose
 * kind selects the body, written with the case its caller uses. Kind 6 is NoteEditorActivity's
 * repost of offerRecovery to the main looper with the same content. Stays in src/unbuilt/java
 * beside its caller.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The kind is ignored; every instance calls offerRecovery with arg, which must be a
        // String.
        switch (this.kind) {
            default:
                ((NoteEditorActivity) this.target).offerRecovery((String) this.arg);
        }
    }
}
