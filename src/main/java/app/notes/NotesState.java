package app.notes;

/**
 * Gap: the state type of the notes list (NotesSuccess and its siblings). It declares no members.
 */
public interface NotesState {
}
