/*
 * Error outcome of the phone email lookup, holding the message shown to the user. Two errors are
 * equal when their messages match.
 */
package app.account;

public final class RetrieveApiError implements RetrieveEmailResult {
    public final String message;

    public RetrieveApiError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RetrieveApiError)) return false;

        RetrieveApiError apiError = (RetrieveApiError) o;
        // message is dereferenced directly, so it must be non-null for equals and hashCode.
        return message.equals(apiError.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ApiError(" +
                "message=" + message +
                ")";
    }
}
