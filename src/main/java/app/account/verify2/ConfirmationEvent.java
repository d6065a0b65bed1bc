package app.account.verify2;

/**
 * Gap class written from its callers (androidx.room.j0_2 kind 23 emits it on AccountVerifyViewModel.eventChannel;
 * ActivityEffectHandler handles it): the event that the verification is confirmed, on which the screen
 * finishes (opening the welcome screen first in activation mode).
 */
public final class ConfirmationEvent implements VerificationEvent {
    /** Use INSTANCE; any ConfirmationEvent compares equal to any other. */
    public static final ConfirmationEvent INSTANCE = new ConfirmationEvent();

    private ConfirmationEvent() {
    }

    @Override
    public final boolean equals(Object o) {
        // A type test rather than identity, so any ConfirmationEvent matches INSTANCE.
        return this == o || o instanceof ConfirmationEvent;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals; each verification event type uses its own number.
        return 11;
    }

    @Override
    public final String toString() {
        return "Confirmation";
    }
}
