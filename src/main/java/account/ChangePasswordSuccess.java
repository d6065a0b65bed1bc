package account;

/**
 * Gap class written from its callers (app.forum.subscribers.ResponseSubscriber kind 21, the
 * change-password screen's state collector): the change-password state once the server accepted
 * the new password.
 */
public final class ChangePasswordSuccess implements ChangePasswordState {
    /**
     * The only instance; with no equals override, states compare by identity, so test against
     * INSTANCE.
     */
    public static final ChangePasswordSuccess INSTANCE = new ChangePasswordSuccess();

    private ChangePasswordSuccess() {
    }
}
