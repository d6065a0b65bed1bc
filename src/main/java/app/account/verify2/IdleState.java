package app.account.verify2;

/**
 * Gap class: the event sent after a resend request ends, with or without a toast (VerifyResultSubscriber).
 */
public final class IdleState implements VerificationEvent {
    /** Use INSTANCE; any IdleState compares equal to any other. */
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object o) {
        // Any IdleState matches INSTANCE, as the class has no private constructor.
        return this == o || o instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals.
        return 5;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
