package clock;

/**
 * Stand-in for the Firebase datatransport runtime's event clock (WallTimeClock, R8-merged with other
 * small classes, the int selecting the role), a library not served in this build. Only the
 * constructor callers use.
 */
public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
