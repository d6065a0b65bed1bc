package measurement;

/**
 * Stand-in for the Firebase measurement delayed-runnable helper (posts its run body after a delay
 * on the measurement worker), a library not served in this build. Only the constructor and
 * schedule(long); the owner and component are held as Object since their renamed classes are not
 * built with stubs. Without the library there is no worker to post to, so schedule only records the
 * delay.
 */
public class DelayedTask {
    public final Object owner;
    public final Object component;
    public final int kind;
    public long scheduledDelayMs = -1;

    public DelayedTask(Object owner, Object component, int kind) {
        this.owner = owner;
        this.component = component;
        this.kind = kind;
    }

    public void schedule(long delayMs) {
        scheduledDelayMs = delayMs;
    }
}
