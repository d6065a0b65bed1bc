package app.home;

/**
 * Gap class (no first-commit file holds it), written from its callers (app.useractivity.BeanObserver kind 1,
 * app.home.compose.ForumContentComposable): the error state of the paged topic list, beside InitialState and
 * MoreTopicsState; the release-build form of CategoryNewsUiState.Error. A null message means no specific error
 * text is available (the screen then shows R.string.message_load_failed).
 */
public final class ErrorResult3 implements PagedState {
    public final String message;

    public ErrorResult3(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResult3)) {
            return false;
        }
        // The other message may be null as well.
        String other = ((ErrorResult3) object).message;
        // Null-safe comparison: two null messages are equal, and a null and a non-null message
        // never are.
        return message == null ? other == null : message.equals(other);
    }

    @Override
    public int hashCode() {
        // 0 for null, so equal errors always hash alike.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        // A null message prints as "Error(message=null)".
        return "Error(message=" + message + ")";
    }
}
