package messagemenu;

/**
 * Gap class: the "Remove" entry of a private message's "more" menu (a singleton); deletes the message from the folder.
 */
public final class RemoveAction implements MessageAction {

    /**
     * A stateless menu entry, so one instance is shared everywhere.
     */
    public static final RemoveAction INSTANCE = new RemoveAction();

    private RemoveAction() {
    }
}
