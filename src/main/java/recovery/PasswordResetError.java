package recovery;

import app.account.ResetResult;

/**
 * Gap class written from its callers (ResetRequestObserver, ResetPasswordObserver, the reset activity's
 * handler): a failed reset request with the message the handler toasts.
 */
public final class PasswordResetError implements ResetResult {
    public final String message;

    public PasswordResetError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordResetError)) return false;
        // message must be non-null, because equals and hashCode call it without a check.
        return message.equals(((PasswordResetError) o).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as ApiError(...), not under the class name.
        return "ApiError(message=" + message + ")";
    }
}
