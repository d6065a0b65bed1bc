package tour.list;

/**
 * Gap class written from its callers (EvroRoCallback, HomeContent): the tour event list failed to
 * load; message is the text to show.
 */
public final class Error implements UiState {
    public final String message;

    public Error(String message) {
        // Stored as given, null included; nothing is checked here.
        this.message = message;
    }
}
