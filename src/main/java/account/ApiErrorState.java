/*
 * Immutable ChangePasswordState holding an API failure message, the password-flow counterpart of
 * ApiError; equality and hash depend only on the message, which must be non-null because equals
 * and hashCode dereference it directly.
 */
package account;

public final class ApiErrorState implements ChangePasswordState {
    public final String message;

    public ApiErrorState(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorState)) {
            return false;
        }
        ApiErrorState that = (ApiErrorState) obj;
        return message.equals(that.message);
    }

    public int hashCode() {
        return message.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApiError(message=");
        builder.append(message);
        builder.append(")");
        return builder.toString();
    }
}
