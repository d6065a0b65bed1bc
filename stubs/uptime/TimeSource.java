package uptime;

/**
 * Stand-in for the Firebase datatransport runtime's uptime clock (UptimeClock, R8-merged with other
 * small classes, the int selecting the role), a library not served in this build. Only the
 * constructor callers use.
 */
public final class TimeSource {
    /**
     * Only stored; unlike UptimeClock, nothing here reads SystemClock.elapsedRealtime().
     */
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
