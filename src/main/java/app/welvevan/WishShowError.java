/*
 * One-shot wish event carrying a message to show; equality and hashing delegate to message, which
 * must therefore be non-null, and toString renders ShowError(message=...).
 */
package app.welvevan;

public final class WishShowError implements WishEvent {
    public final String message;

    public WishShowError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WishShowError)) return false;
        WishShowError o = (WishShowError) other;
        return this.message.equals(o.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(message=" + this.message + ")";
    }
}
