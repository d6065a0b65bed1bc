package transport;

import priorities.Priority;

/**
 * Stand-in for the Firebase datatransport runtime's TransportContext (backend name, optional
 * extras, priority), a library not served in this build. Only the constructor callers use, and
 * withPriority (app/tasks3/DelayedRunnable kind 27, Crashlytics' forced send at HIGHEST priority): a copy
 * with the given priority, as the real TransportContext.withPriority.
 */
public final class DeliveryContext {
    /**
     * Equality is by identity here; the real TransportContext compares fields.
     */
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public DeliveryContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(backendName, extras, priority);
    }
}
