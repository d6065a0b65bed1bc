package app.attend;

/**
 * Gap: the "no pending event" value AttendViewModel.event starts at and reset() puts back.
 */
public final class NoEvent implements AttendEvent {
    /**
     * The only instance; equality is identity, so test against INSTANCE.
     */
    public static final NoEvent INSTANCE = new NoEvent();

    private NoEvent() {
    }
}
