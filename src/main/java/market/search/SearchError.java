package market.search;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when search failed; message is the text to show.
 */
public final class SearchError implements SearchResult {
    public final String message;

    public SearchError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Null messages compare equal, so two failures without text count as the same state.
        return this == obj || (obj instanceof SearchError && Objects.equals(message, ((SearchError) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "SearchError(message=" + message + ")";
    }
}
