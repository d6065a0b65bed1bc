package app.notes;

/**
 * Gap class written from its callers (TopicStateContent): the NotesState flow's state when there
 * are no notes to show; it carries no data.
 */
public final class NotesEmpty implements NotesState {
    public static final NotesEmpty INSTANCE = new NotesEmpty();

    private NotesEmpty() {
    }
}
