package app.attend;

/**
 * Gap: the "close the scanner" event (a singleton). The QR-code screen's close action puts it in
 * AttendViewModel.event; the screen then resets the event and finishes.
 */
public final class DismissEvent implements AttendEvent {
    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }
}
