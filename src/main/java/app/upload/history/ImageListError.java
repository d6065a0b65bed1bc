package app.upload.history;

import java.util.Objects;

/**
 * Gap: loading the upload history failed with nothing to show; message is the failure's text and
 * may be null.
 */
public final class ImageListError implements ImageListState {
    public final String message;

    public ImageListError(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageListError && Objects.equals(message, ((ImageListError) other).message));
    }

    public final int hashCode() {
        // Objects.hashCode gives 0 for a null message, which matches equals, where two null
        // messages are equal.
        return Objects.hashCode(message);
    }

    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
