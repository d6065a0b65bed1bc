package app.ui.message;

/**
 * Gap class: the "delete" message action that MessageSettingsAction selects, together with the
 * delete_messages_description text.
 */
public final class DeleteMessageState implements message.MessageMoreItem {

    /**
     * The only instance, behind a private constructor, so selection compares by identity.
     */
    public static final DeleteMessageState INSTANCE = new DeleteMessageState();

    private DeleteMessageState() {
    }
}
