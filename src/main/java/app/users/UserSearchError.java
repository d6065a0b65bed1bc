package app.users;

/**
 * Gap class: the member search screen's error state. ResponseSubscriber sets it with the failure's
 * message (which may be null); the screen shows the message, or the generic loading-error text
 * when it is null.
 */
public final class UserSearchError implements UserState {
    public final String message;

    public UserSearchError(String message) {
        // There is no equals override, so each instance differs even when the message is the same.
        this.message = message;
    }
}
