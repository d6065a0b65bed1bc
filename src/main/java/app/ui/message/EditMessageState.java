package app.ui.message;

/**
 * Gap class: the "edit" message action that MessageSettingsAction selects, together with the
 * edit_messages_description text.
 */
public final class EditMessageState implements message.MessageMoreItem {

    /**
     * The only instance, behind a private constructor, so selection compares by identity.
     */
    public static final EditMessageState INSTANCE = new EditMessageState();

    private EditMessageState() {
    }
}
