package messagemenu;

/**
 * Gap class: the "Edit" entry of a private message's "more" menu (a singleton); opens the sent message for editing.
 */
public final class EditAction implements MessageAction {

    /**
     * A stateless menu entry, so one instance is shared everywhere.
     */
    public static final EditAction INSTANCE = new EditAction();

    private EditAction() {
    }
}
