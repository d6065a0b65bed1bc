package messagemenu;

/**
 * Gap class: the "Report" entry of a private message's "more" menu (a singleton); reports the message.
 */
public final class ReportAction implements MessageAction {

    /**
     * The one instance. The private constructor keeps any other from being made.
     */
    public static final ReportAction INSTANCE = new ReportAction();

    /**
     * Private, so INSTANCE is the only instance ever built.
     */
    private ReportAction() {
    }
}
