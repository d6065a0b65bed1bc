package observers;

/**
 * Facade for the renamed static holder observers.Preconditions: fail(message) = Compose runtime's
 * throwIllegalStateException, which app/notification/NotificationParams' copy of the runtime's snapshot
 * flow manager (runAndWatch after dispose, promote with no first channel) calls.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
