package app.ui.message;

/**
 * Gap class: the "revoke" message action that MessageSettingsAction selects, together with the
 * revoke_messages_description text.
 */
public final class RevokeMessageState implements message.MessageMoreItem {

    /**
     * The only instance, behind a private constructor, so selection compares by identity.
     */
    public static final RevokeMessageState INSTANCE = new RevokeMessageState();

    private RevokeMessageState() {
    }
}
