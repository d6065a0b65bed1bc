package app.ui.message;

/**
 * Gap class: the "reply" message action that MessageSettingsAction selects, together with the
 * reply_messages_description text.
 */
public final class ReplyMessageState implements message.MessageMoreItem {

    /**
     * The only instance, behind a private constructor, so selection compares by identity.
     */
    public static final ReplyMessageState INSTANCE = new ReplyMessageState();

    private ReplyMessageState() {
    }
}
