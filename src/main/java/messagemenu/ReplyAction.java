package messagemenu;

/**
 * Gap class: the "Reply" entry of a private message's "more" menu (a singleton); answers the message.
 */
public final class ReplyAction implements MessageAction {

    /**
     * A stateless menu entry, so one instance is shared everywhere.
     */
    public static final ReplyAction INSTANCE = new ReplyAction();

    private ReplyAction() {
    }
}
