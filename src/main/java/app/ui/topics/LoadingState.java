/*
 * A stateless loading marker shared through one instance. Any LoadingState equals any other, and
 * the hash is a fixed constant, so all instances compare and hash alike.
 */
package app.ui.topics;

/** Initial or refresh loading state (no data yet). */
public final class LoadingState implements FavoritesState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -354968276;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
