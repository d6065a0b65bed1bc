package app.attend;

/**
 * Gap: the "scan again" event (a singleton). The QR-code screen's rescan action puts it in
 * AttendViewModel.event; the screen then resets the event and starts the scanner again.
 */
public final class RescanEvent implements AttendEvent {
    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final RescanEvent INSTANCE = new RescanEvent();

    private RescanEvent() {
    }
}
