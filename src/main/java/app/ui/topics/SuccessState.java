/*
 * Wraps a loaded list with equality and hashing delegated to that list. The field is typed Object,
 * but the constructor only accepts a List.
 */
package app.ui.topics;

import java.util.List;

/** Non-empty list of loaded items. */
public final class SuccessState implements TopicsState {
    public final Object items;

    public SuccessState(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;
        SuccessState other = (SuccessState) o;
        // items must be non-null, as equals and hashCode call it directly.
        return this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + items + ")";
    }
}
