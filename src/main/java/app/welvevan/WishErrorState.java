/*
 * Value state carrying an error message for the wish screen; equals and hashCode call methods on
 * message, so it must be non-null, and toString prints it as Error(message=...).
 */
package app.welvevan;

public final class WishErrorState implements WishState {
    public final String message;

    public WishErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WishErrorState)) return false;
        WishErrorState o = (WishErrorState) other;
        return this.message.equals(o.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
