package app.notes;

/**
 * Gap class written from its callers (NotesViewModel): a state of the NotesState flow that carries no data.
 */
public final class NotesLoading implements NotesState {
    /**
     * The private constructor keeps this the only loading instance.
     */
    public static final NotesLoading INSTANCE = new NotesLoading();

    private NotesLoading() {
    }
}
