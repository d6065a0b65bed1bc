/*
 * Holds the loaded-result state of the notes list: the items plus a flag for whether more pages
 * remain. Equality compares both fields.
 */
package app.notes;

import java.util.List;

public final class NotesSuccess implements NotesState {
    public final boolean hasMore;
    public final List items;

    public NotesSuccess(List list, boolean hasMore) {
        this.items = list;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotesSuccess) {
            NotesSuccess notesSuccess = (NotesSuccess) obj;
            // Lists are compared with equals, so two results with equal elements in the same order
            // match.
            return this.items.equals(notesSuccess.items) && this.hasMore == notesSuccess.hasMore;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ", hasMore=" + this.hasMore + ")";
    }
}
