package app.ui.message;

/**
 * Gap class: the "report" message action that MessageSettingsAction selects, together with the
 * report_messages_description text.
 */
public final class ReportMessageState implements message.MessageMoreItem {

    /**
     * The only instance, behind a private constructor, so selection compares by identity.
     */
    public static final ReportMessageState INSTANCE = new ReportMessageState();

    private ReportMessageState() {
    }
}
