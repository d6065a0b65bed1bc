/*
 * Success outcome of the email lookup that carries only a message to show. Two outcomes are equal
 * when their messages match.
 */
package app.account;

public final class RetrieveSuccess implements RetrieveEmailResult {
    public final String message;

    public RetrieveSuccess(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RetrieveSuccess)) return false;

        RetrieveSuccess success = (RetrieveSuccess) o;
        // message must be non-null, since equals and hashCode call it directly.
        return message.equals(success.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Success(" +
                "message=" + message +
                ")";
    }
}
