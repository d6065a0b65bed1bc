/*
 * Error screen state that holds one message string, with equality and hashing based on that
 * message alone.
 */
package reportstate;

public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance matches at once; otherwise only another ErrorState with an equal
        // message matches.
        if ((obj != this) == true) {
            if ((obj instanceof ErrorState) != false) {
                if (message.equals(((ErrorState)obj).message) == true) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The message must be non-null, since both this and equals call methods on it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
