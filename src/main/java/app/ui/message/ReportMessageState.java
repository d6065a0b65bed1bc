package app.ui.message;

/**
 * Gap class: the "report" message action that MessageSettingsAction selects, together with the
 * report_messages_description text.
 */
public final class ReportMessageState {

    public static final ReportMessageState INSTANCE = new ReportMessageState();

    private ReportMessageState() {
    }
}
