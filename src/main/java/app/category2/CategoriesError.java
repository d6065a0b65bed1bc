package app.category2;

import java.util.Objects;

/**
 * Gap of the project's own (no first-commit file holds it): CategoryViewModel's state when the
 * load fails, written from its callers (the load body in androidx/lifecycle/m0_2.kt kind 24 builds
 * it from the failure's message, which may be null; ListingsPanelContent reads message).
 */
public final class CategoriesError implements CategoryUiState {
    public final String message;

    public CategoriesError(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoriesError)) return false;
        // Two errors are equal when their messages are equal, and two null messages count as
        // equal.
        return Objects.equals(message, ((CategoriesError) obj).message);
    }

    public final int hashCode() {
        // A null message hashes to 0, which keeps the hash consistent with equals.
        return message == null ? 0 : message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
