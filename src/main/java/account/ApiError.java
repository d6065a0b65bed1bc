/*
 * Immutable AccountState that carries one API failure message; equals, hashCode and toString all
 * derive from that message alone, so two instances with the same text are interchangeable as state
 * values.
 */
package account;

public final class ApiError implements AccountState {
    public final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiError)) {
            return false;
        }
        ApiError other = (ApiError) o;
        return message.equals(other.message);
    }

    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiError(message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
