/*
 * Stateless loading marker of TopicsState2, used through the shared INSTANCE.
 */
package app.home;

/**
 * Loading state; a single shared instance.
 */
public final class LoadingState implements TopicsState2 {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant: any two LoadingState objects are equal, so all must hash alike.
        return 1062650364;
    }
}
