package messagemenu;

/**
 * Gap class: the "Revoke" entry of a private message's "more" menu (a singleton); takes the sent message back.
 */
public final class RevokeAction implements MessageAction {

    /**
     * The one instance. The private constructor keeps any other from being made.
     */
    public static final RevokeAction INSTANCE = new RevokeAction();

    /**
     * Private, so INSTANCE is the only instance ever built.
     */
    private RevokeAction() {
    }
}
