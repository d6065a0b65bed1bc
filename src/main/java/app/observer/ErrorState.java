/*
 * Gallery failure state carrying a message and a VIP-error flag. Equality and hash cover both
 * fields, so the same message with a different flag is a distinct state.
 */
package app.observer;

public final class ErrorState implements GalleryState {
    public final String message;
    public final boolean vipError;

    @Override
    public final boolean equals(Object obj) {
        return this == obj
            || ((obj instanceof ErrorState)
                && this.message.equals(((ErrorState) obj).message)
                && this.vipError == ((ErrorState) obj).vipError);
    }

    @Override
    public final int hashCode() {
        // The message must be non-null; Boolean.hashCode yields 1231 or 1237.
        return (message.hashCode() * 31 + Boolean.hashCode(vipError));
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", isVipError=" + this.vipError + ")";
    }

    public ErrorState(String message, boolean isVipError) {
        this.message = message;
        this.vipError = isVipError;
    }
}
