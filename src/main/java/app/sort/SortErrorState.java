/*
 * Carries an error message as a SelectionState variant for the sort screen; instances compare,
 * hash and print by message alone, printed as Error(message=...).
 */
package app.sort;

public final class SortErrorState implements SelectionState {

    public final String message;

    public SortErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SortErrorState other)) return false;
        return message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
