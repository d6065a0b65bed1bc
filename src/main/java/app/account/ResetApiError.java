/*
 * Error outcome of a password-reset step, holding the message to show. Two errors with the same
 * message are equal.
 */
package app.account;

public final class ResetApiError implements ResetPasswordResult {

    public final String message;

    public ResetApiError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResetApiError)) return false;

        ResetApiError apiError = (ResetApiError) o;
        // message must be non-null, since equals and hashCode call it directly.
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
